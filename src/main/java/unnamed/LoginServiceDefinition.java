package unnamed;

public final class LoginServiceDefinition extends Lambda<LoginApi> implements Function2<Scope, ParametersHolder, LoginApi> {
   public static final LoginServiceDefinition INSTANCE = new LoginServiceDefinition();

   @Override
   public final LoginApi invoke(Scope $this$factory, ParametersHolder it) {
      // This must match the "login" qualifier on the AuthRetrofitDefinition singleton.
      Qualifier loginQualifier = Qualifiers.named("login");
      return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), loginQualifier, null)).create(LoginApi.class);
   }

   public LoginServiceDefinition() {
      super(2);
   }
}
