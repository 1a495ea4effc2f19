/*
 * Koin singleton definition that assembles PSRepository from five resolved dependencies. They are
 * the local data source and the report, servant, login and word APIs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MainRepositoryDefinition extends Lambda<PSRepository> implements Function2<Scope, ParametersHolder, PSRepository> {
   public static final MainRepositoryDefinition INSTANCE = new MainRepositoryDefinition();

   @Override
   public final PSRepository invoke(Scope $this$single, ParametersHolder it) {
      // The argument order must match PSRepository's constructor. Because a singleton runs this
      // only once, each factory dependency is created once for the repository. WordApi is backed
      // by the "analytics" Retrofit.
      return new PSRepository((UserCustomRepository) $this$single.get(Reflection.getOrCreateKotlinClass(UserCustomRepository.class), null, null),
            (ReportApi) $this$single.get(Reflection.getOrCreateKotlinClass(ReportApi.class), null, null), (ServantApi) $this$single.get(Reflection.getOrCreateKotlinClass(ServantApi.class), null, null),
            (LoginApi) $this$single.get(Reflection.getOrCreateKotlinClass(LoginApi.class), null, null), (WordApi) $this$single.get(Reflection.getOrCreateKotlinClass(WordApi.class), null, null));
   }

   public MainRepositoryDefinition() {
      super(2);
   }
}
