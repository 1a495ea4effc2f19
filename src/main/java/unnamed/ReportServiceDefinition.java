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
 * Koin factory that creates a ReportApi proxy from the Retrofit singleton named "report". Each
 * resolution yields a new proxy over that same Retrofit.
 */
public final class ReportServiceDefinition extends Lambda<ReportApi> implements Function2<Scope, ParametersHolder, ReportApi> {
   public static final ReportServiceDefinition INSTANCE = new ReportServiceDefinition();

   @Override
   public final ReportApi invoke(Scope $this$factory, ParametersHolder it) {
      // This must match the "report" qualifier in NetworkModule. Otherwise no Retrofit bean is
      // found and Koin throws.
      Qualifier reportQualifier = QualifierKt.named("report");
      return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), reportQualifier, null)).create(ReportApi.class);
   }

   public ReportServiceDefinition() {
      super(2);
   }
}
