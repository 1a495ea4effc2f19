package unnamed;

public final class ReportServiceDefinition extends Lambda<ReportApi> implements Function2<Scope, ParametersHolder, ReportApi> {
   public static final ReportServiceDefinition INSTANCE = new ReportServiceDefinition();

   @Override
   public final ReportApi invoke(Scope $this$factory, ParametersHolder it) {
      // This must equal the "report" name NetworkModule gives its Retrofit, or resolution fails
      // here.
      Qualifier reportQualifier = Qualifiers.named("report");
      return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), reportQualifier, null)).create(ReportApi.class);
   }

   public ReportServiceDefinition() {
      super(2);
   }
}
