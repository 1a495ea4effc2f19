package unnamed;

public final class AnalyticsServiceDefinition extends Lambda<WordApi> implements Function2<Scope, ParametersHolder, WordApi> {
   public static final AnalyticsServiceDefinition INSTANCE = new AnalyticsServiceDefinition();

   @Override
   public final WordApi invoke(Scope $this$factory, ParametersHolder it) {
      // WordApi is served by the "analytics" Retrofit; the name has to match NetworkModule
      // exactly.
      Qualifier analyticsQualifier = Qualifiers.named("analytics");
      return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), analyticsQualifier, null)).create(WordApi.class);
   }

   public AnalyticsServiceDefinition() {
      super(2);
   }
}
