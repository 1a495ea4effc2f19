package unnamed;

public final class ServantServiceDefinition extends Lambda<ServantApi> implements Function2<Scope, ParametersHolder, ServantApi> {
   public static final ServantServiceDefinition INSTANCE = new ServantServiceDefinition();

   @Override
   public final ServantApi invoke(Scope $this$factory, ParametersHolder it) {
      // This must match the "servant" qualifier on ServantRetrofitDefinition, or resolution fails.
      Qualifier servantQualifier = Qualifiers.named("servant");
      return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), servantQualifier, null)).create(ServantApi.class);
   }

   public ServantServiceDefinition() {
      super(2);
   }
}
