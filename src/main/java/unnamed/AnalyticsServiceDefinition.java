/*
 * Koin factory that turns the Retrofit singleton named "analytics" into a WordApi proxy. Each
 * resolution creates a new proxy over the same Retrofit and client.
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

public final class AnalyticsServiceDefinition extends Lambda<WordApi> implements Function2<Scope, ParametersHolder, WordApi> {
   public static final AnalyticsServiceDefinition INSTANCE = new AnalyticsServiceDefinition();

   @Override
   public final WordApi invoke(Scope $this$factory, ParametersHolder it) {
      // This must equal the name NetworkModule registers. Four Retrofit beans share one class, and
      // there is no unqualified one to fall back on.
      Qualifier analyticsQualifier = QualifierKt.named("analytics");
      return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), analyticsQualifier, null)).create(WordApi.class);
   }

   public AnalyticsServiceDefinition() {
      super(2);
   }
}
