/*
 * Koin module body that registers the networking graph in the root scope. It registers a
 * UserCustomRepository factory and four Retrofit singletons told apart by the qualifiers report,
 * login, analytics and servant. It also adds an API factory for each Retrofit and a PSRepository
 * singleton over all of them. Each entry follows the same steps: wrap a definition object in a
 * BeanDefinition, compute the index key from type, qualifier and scope, wrap it in a factory or
 * single instance factory, and save the mapping without override. Nothing is built here.
 * Definitions run on first get, so the order of registration does not affect resolution.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.registry.ScopeRegistry;

import retrofit2.Retrofit;

public final class NetworkModule extends Lambda implements Function1 {
   /**
    * Shared instance that AppModules hands to ModuleKt.module, which runs it against a new Module.
    */
   public static final NetworkModule INSTANCE = new NetworkModule();

   // Registers the data source, the named Retrofit singletons, the API factories and the repository
   public final void declareModules(Module invoke) {
      DataSourceDefinition dataSourceDefinition = DataSourceDefinition.INSTANCE;
      // Every bean here uses the root scope qualifier, so all of them are global definitions, not
      // tied to a scope's lifecycle.
      ScopeRegistry.Companion holder = ScopeRegistry.Companion;
      Qualifier dataSourceScope = holder.getRootScopeQualifier();
      // Factory kind: Koin calls the definition on every get and returns a new object each time.
      Kind factoryKind = Kind.Factory;
      List dataSourceTypes = CollectionsKt.emptyList();
      // With an empty list of secondary types, the bean is found only by its primary class, not by
      // any supertype.
      BeanDefinition dataSourceBean = new BeanDefinition<>(dataSourceScope, Reflection.getOrCreateKotlinClass(UserCustomRepository.class), null, dataSourceDefinition, factoryKind, dataSourceTypes);
      // The key joins the primary type, the qualifier (none here) and the scope qualifier. It is
      // the identity that get looks up.
      String dataSourceKey = BeanDefinitionKt.indexKey(dataSourceBean.getPrimaryType(), null, dataSourceScope);
      FactoryInstanceFactory dataSourceFactory = new FactoryInstanceFactory<>(dataSourceBean);
      // Passing false forbids override. Saving a second mapping with the same key makes Koin throw
      // instead of replacing the first.
      invoke.saveMapping(dataSourceKey, dataSourceFactory, false);
      new Pair<>(invoke, dataSourceFactory);
      Qualifier reportQualifier = QualifierKt.named("report");
      PlainRetrofitDefinition reportRetrofitDefinition = PlainRetrofitDefinition.INSTANCE;
      // Singleton kind: SingleInstanceFactory builds the object on the first get and returns that
      // same object afterwards.
      Kind singletonKind = Kind.Singleton;
      Qualifier reportRetrofitScope = holder.getRootScopeQualifier();
      List reportRetrofitTypes = CollectionsKt.emptyList();
      BeanDefinition reportRetrofitBean = new BeanDefinition<>(reportRetrofitScope, Reflection.getOrCreateKotlinClass(Retrofit.class), reportQualifier, reportRetrofitDefinition, singletonKind, reportRetrofitTypes);
      // The qualifier is part of the key, which is what lets four Retrofit beans of one class
      // coexist. For example, Retrofit with "report" and Retrofit with "login" get distinct keys.
      String reportRetrofitKey = BeanDefinitionKt.indexKey(reportRetrofitBean.getPrimaryType(), reportQualifier, holder.getRootScopeQualifier());
      SingleInstanceFactory reportRetrofitFactory = new SingleInstanceFactory<>(reportRetrofitBean);
      invoke.saveMapping(reportRetrofitKey, reportRetrofitFactory, false);
      // AppModules creates this module with createdAtStart false, so this branch is skipped and
      // the Retrofit is built lazily. With eager creation it would be built when Koin starts.
      if (invoke.getCreatedAtStart()) {
         invoke.getEagerInstances().add(reportRetrofitFactory);
      }
      new Pair<>(invoke, reportRetrofitFactory);
      ReportServiceDefinition reportApiDefinition = ReportServiceDefinition.INSTANCE;
      Qualifier reportApiScope = holder.getRootScopeQualifier();
      List reportApiTypes = CollectionsKt.emptyList();
      // Unqualified ReportApi factory. Its definition fetches the "report" Retrofit, the one
      // PlainRetrofitDefinition builds without an auth interceptor.
      BeanDefinition reportApiBean = new BeanDefinition<>(reportApiScope, Reflection.getOrCreateKotlinClass(ReportApi.class), null, reportApiDefinition, factoryKind, reportApiTypes);
      String reportApiKey = BeanDefinitionKt.indexKey(reportApiBean.getPrimaryType(), null, reportApiScope);
      FactoryInstanceFactory reportApiFactory = new FactoryInstanceFactory<>(reportApiBean);
      invoke.saveMapping(reportApiKey, reportApiFactory, false);
      new Pair<>(invoke, reportApiFactory);
      // Named qualifiers are compared by their string, so this must match the name
      // LoginServiceDefinition looks up.
      Qualifier loginQualifier = QualifierKt.named("login");
      AuthRetrofitDefinition loginRetrofitDefinition = AuthRetrofitDefinition.INSTANCE;
      Qualifier loginRetrofitScope = holder.getRootScopeQualifier();
      List loginRetrofitTypes = CollectionsKt.emptyList();
      BeanDefinition loginRetrofitBean = new BeanDefinition<>(loginRetrofitScope, Reflection.getOrCreateKotlinClass(Retrofit.class), loginQualifier, loginRetrofitDefinition, singletonKind, loginRetrofitTypes);
      String loginRetrofitKey = BeanDefinitionKt.indexKey(loginRetrofitBean.getPrimaryType(), loginQualifier, holder.getRootScopeQualifier());
      SingleInstanceFactory loginRetrofitFactory = new SingleInstanceFactory<>(loginRetrofitBean);
      invoke.saveMapping(loginRetrofitKey, loginRetrofitFactory, false);
      if (invoke.getCreatedAtStart()) {
         invoke.getEagerInstances().add(loginRetrofitFactory);
      }
      new Pair<>(invoke, loginRetrofitFactory);
      Qualifier analyticsQualifier = QualifierKt.named("analytics");
      AnalyticsRetrofitDefinition analyticsRetrofitDefinition = AnalyticsRetrofitDefinition.INSTANCE;
      Qualifier analyticsRetrofitScope = holder.getRootScopeQualifier();
      List analyticsRetrofitTypes = CollectionsKt.emptyList();
      // The "analytics" Retrofit uses scalar conversion rather than Gson and is the one behind
      // WordApi.
      BeanDefinition analyticsRetrofitBean = new BeanDefinition<>(analyticsRetrofitScope, Reflection.getOrCreateKotlinClass(Retrofit.class), analyticsQualifier, analyticsRetrofitDefinition, singletonKind, analyticsRetrofitTypes);
      String analyticsRetrofitKey = BeanDefinitionKt.indexKey(analyticsRetrofitBean.getPrimaryType(), analyticsQualifier, holder.getRootScopeQualifier());
      SingleInstanceFactory analyticsRetrofitFactory = new SingleInstanceFactory<>(analyticsRetrofitBean);
      invoke.saveMapping(analyticsRetrofitKey, analyticsRetrofitFactory, false);
      if (invoke.getCreatedAtStart()) {
         invoke.getEagerInstances().add(analyticsRetrofitFactory);
      }
      new Pair<>(invoke, analyticsRetrofitFactory);
      LoginServiceDefinition loginApiDefinition = LoginServiceDefinition.INSTANCE;
      Qualifier loginApiScope = holder.getRootScopeQualifier();
      List loginApiTypes = CollectionsKt.emptyList();
      BeanDefinition loginApiBean = new BeanDefinition<>(loginApiScope, Reflection.getOrCreateKotlinClass(LoginApi.class), null, loginApiDefinition, factoryKind, loginApiTypes);
      String loginApiKey = BeanDefinitionKt.indexKey(loginApiBean.getPrimaryType(), null, loginApiScope);
      FactoryInstanceFactory loginApiFactory = new FactoryInstanceFactory<>(loginApiBean);
      invoke.saveMapping(loginApiKey, loginApiFactory, false);
      new Pair<>(invoke, loginApiFactory);
      AnalyticsServiceDefinition wordApiDefinition = AnalyticsServiceDefinition.INSTANCE;
      Qualifier wordApiScope = holder.getRootScopeQualifier();
      List wordApiTypes = CollectionsKt.emptyList();
      // WordApi is registered without a qualifier, but its definition reads the "analytics"
      // Retrofit. Renaming that qualifier must be done in both places.
      BeanDefinition wordApiBean = new BeanDefinition<>(wordApiScope, Reflection.getOrCreateKotlinClass(WordApi.class), null, wordApiDefinition, factoryKind, wordApiTypes);
      String wordApiKey = BeanDefinitionKt.indexKey(wordApiBean.getPrimaryType(), null, wordApiScope);
      FactoryInstanceFactory wordApiFactory = new FactoryInstanceFactory<>(wordApiBean);
      invoke.saveMapping(wordApiKey, wordApiFactory, false);
      new Pair<>(invoke, wordApiFactory);
      Qualifier servantQualifier = QualifierKt.named("servant");
      ServantRetrofitDefinition servantRetrofitDefinition = ServantRetrofitDefinition.INSTANCE;
      Qualifier servantRetrofitScope = holder.getRootScopeQualifier();
      List servantRetrofitTypes = CollectionsKt.emptyList();
      // The "servant" Retrofit backs ServantApi and carries ServantAuthInterceptor.
      BeanDefinition servantRetrofitBean = new BeanDefinition<>(servantRetrofitScope, Reflection.getOrCreateKotlinClass(Retrofit.class), servantQualifier, servantRetrofitDefinition, singletonKind, servantRetrofitTypes);
      String servantRetrofitKey = BeanDefinitionKt.indexKey(servantRetrofitBean.getPrimaryType(), servantQualifier, holder.getRootScopeQualifier());
      SingleInstanceFactory servantRetrofitFactory = new SingleInstanceFactory<>(servantRetrofitBean);
      invoke.saveMapping(servantRetrofitKey, servantRetrofitFactory, false);
      if (invoke.getCreatedAtStart()) {
         invoke.getEagerInstances().add(servantRetrofitFactory);
      }
      new Pair<>(invoke, servantRetrofitFactory);
      ServantServiceDefinition servantApiDefinition = ServantServiceDefinition.INSTANCE;
      Qualifier servantApiScope = holder.getRootScopeQualifier();
      List servantApiTypes = CollectionsKt.emptyList();
      BeanDefinition servantApiBean = new BeanDefinition<>(servantApiScope, Reflection.getOrCreateKotlinClass(ServantApi.class), null, servantApiDefinition, factoryKind, servantApiTypes);
      String servantApiKey = BeanDefinitionKt.indexKey(servantApiBean.getPrimaryType(), null, servantApiScope);
      FactoryInstanceFactory servantApiFactory = new FactoryInstanceFactory<>(servantApiBean);
      invoke.saveMapping(servantApiKey, servantApiFactory, false);
      new Pair<>(invoke, servantApiFactory);
      MainRepositoryDefinition repositoryDefinition = MainRepositoryDefinition.INSTANCE;
      Qualifier repositoryScope = holder.getRootScopeQualifier();
      List repositoryTypes = CollectionsKt.emptyList();
      // PSRepository is a singleton, so its five dependencies are resolved on the first request.
      // Every view model then receives that one instance.
      BeanDefinition repositoryBean = new BeanDefinition<>(repositoryScope, Reflection.getOrCreateKotlinClass(PSRepository.class), null, repositoryDefinition, singletonKind, repositoryTypes);
      String repositoryKey = BeanDefinitionKt.indexKey(repositoryBean.getPrimaryType(), null, holder.getRootScopeQualifier());
      SingleInstanceFactory repositoryFactory = new SingleInstanceFactory<>(repositoryBean);
      invoke.saveMapping(repositoryKey, repositoryFactory, false);
      if (invoke.getCreatedAtStart()) {
         invoke.getEagerInstances().add(repositoryFactory);
      }
      new Pair<>(invoke, repositoryFactory);
   }

   @Override
   public Object invoke(Object module) {
      this.declareModules((Module) module);
      return Unit.INSTANCE;
   }

   public NetworkModule() {
      // Arity 1: the module lambda takes only the Module being filled.
      super(1);
   }
}
