/*
 * Koin factory that creates a LoginApi proxy from the Retrofit singleton named "login". Each
 * resolution gives a new proxy sharing that Retrofit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

public final class LoginServiceDefinition extends Lambda<LoginApi> implements Function2<Scope, ParametersHolder, LoginApi> {
   public static final LoginServiceDefinition INSTANCE = new LoginServiceDefinition();

   @Override
   public final LoginApi invoke(Scope $this$factory, ParametersHolder it) {
      // This name has to match the qualifier NetworkModule uses for the login Retrofit, or the
      // lookup fails with no bean found.
      Qualifier loginQualifier = QualifierKt.named("login");
      return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), loginQualifier, null)).create(LoginApi.class);
   }

   public LoginServiceDefinition() {
      super(2);
   }
}
