package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

/**
 * Koin factory that creates a ServantApi proxy from the Retrofit singleton named "servant", a new
 * proxy per resolution over the same client.
 */
public final class ServantServiceDefinition extends Lambda<ServantApi> implements Function2<Scope, ParametersHolder, ServantApi> {
   public static final ServantServiceDefinition INSTANCE = new ServantServiceDefinition();

   @Override
   public final ServantApi invoke(Scope $this$factory, ParametersHolder it) {
      // This must match the "servant" qualifier in NetworkModule, because all four Retrofit beans
      // share one class.
      Qualifier servantQualifier = QualifierKt.named("servant");
      return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), servantQualifier, null)).create(ServantApi.class);
   }

   public ServantServiceDefinition() {
      super(2);
   }
}
