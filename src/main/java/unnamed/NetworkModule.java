package unnamed;

import java.util.List;

/**
 * Declares the network graph. Koin looks dependencies up by key only when an instance is first
 * requested, so declaration order here does not matter.
 */
public final class NetworkModule extends Lambda implements Function1 {
   public static final NetworkModule INSTANCE = new NetworkModule();

   // Registers the data source, the named Retrofit singletons, the API factories and the repository
   public final void declareModules(Module invoke) {
      DataSourceDefinition dataSourceDefinition = DataSourceDefinition.INSTANCE;
      Holder.Companion holder = Holder.Companion;
      Qualifier dataSourceScope = holder.rootQualifier();
      // Factory entries are the data source and the three API service lookups; each get builds a
      // new one.
      Kind factoryKind = Kind.Factory;
      List dataSourceTypes = CollectionsKt.emptyList();
      BeanDefinition dataSourceBean = new BeanDefinition<>(dataSourceScope, Reflection.getOrCreateKotlinClass(UserCustomRepository.class), null, dataSourceDefinition, factoryKind, dataSourceTypes);
      String dataSourceKey = IndexKey.key(dataSourceBean.getPrimaryType(), null, dataSourceScope);
      FactoryInstanceFactory dataSourceFactory = new FactoryInstanceFactory<>(dataSourceBean);
      Module.declare$default(invoke, dataSourceKey, dataSourceFactory, false, 4, null);
      new KoinDefinition<>(invoke, dataSourceFactory);
      // All four Retrofit entries share the Retrofit type and differ only by this name. It must
      // equal the name ReportServiceDefinition requests.
      Qualifier reportQualifier = Qualifiers.named("report");
      PlainRetrofitDefinition reportRetrofitDefinition = PlainRetrofitDefinition.INSTANCE;
      // Singleton: one Retrofit per Koin container, built on first request and then reused.
      Kind singletonKind = Kind.Singleton;
      Qualifier reportRetrofitScope = holder.rootQualifier();
      List reportRetrofitTypes = CollectionsKt.emptyList();
      BeanDefinition reportRetrofitBean = new BeanDefinition<>(reportRetrofitScope, Reflection.getOrCreateKotlinClass(Retrofit.class), reportQualifier, reportRetrofitDefinition, singletonKind, reportRetrofitTypes);
      // The key combines type, qualifier and scope, for example Retrofit plus "report" plus root.
      // Without the qualifier the four Retrofit keys would be identical.
      String reportRetrofitKey = IndexKey.key(reportRetrofitBean.getPrimaryType(), reportQualifier, holder.rootQualifier());
      SingleInstanceFactory reportRetrofitFactory = new SingleInstanceFactory<>(reportRetrofitBean);
      Module.declare$default(invoke, reportRetrofitKey, reportRetrofitFactory, false, 4, null);
      // The singleton is queued for eager creation only when the module is created at start;
      // otherwise it is built lazily.
      if (invoke.isCreatedAtStart()) {
         invoke.getEagerInstances().add(reportRetrofitFactory);
      }
      new KoinDefinition<>(invoke, reportRetrofitFactory);
      ReportServiceDefinition reportApiDefinition = ReportServiceDefinition.INSTANCE;
      Qualifier reportApiScope = holder.rootQualifier();
      List reportApiTypes = CollectionsKt.emptyList();
      BeanDefinition reportApiBean = new BeanDefinition<>(reportApiScope, Reflection.getOrCreateKotlinClass(ReportApi.class), null, reportApiDefinition, factoryKind, reportApiTypes);
      String reportApiKey = IndexKey.key(reportApiBean.getPrimaryType(), null, reportApiScope);
      FactoryInstanceFactory reportApiFactory = new FactoryInstanceFactory<>(reportApiBean);
      Module.declare$default(invoke, reportApiKey, reportApiFactory, false, 4, null);
      new KoinDefinition<>(invoke, reportApiFactory);
      // Pairs with LoginServiceDefinition, which asks for Retrofit under "login".
      Qualifier loginQualifier = Qualifiers.named("login");
      AuthRetrofitDefinition loginRetrofitDefinition = AuthRetrofitDefinition.INSTANCE;
      Qualifier loginRetrofitScope = holder.rootQualifier();
      List loginRetrofitTypes = CollectionsKt.emptyList();
      BeanDefinition loginRetrofitBean = new BeanDefinition<>(loginRetrofitScope, Reflection.getOrCreateKotlinClass(Retrofit.class), loginQualifier, loginRetrofitDefinition, singletonKind, loginRetrofitTypes);
      String loginRetrofitKey = IndexKey.key(loginRetrofitBean.getPrimaryType(), loginQualifier, holder.rootQualifier());
      SingleInstanceFactory loginRetrofitFactory = new SingleInstanceFactory<>(loginRetrofitBean);
      Module.declare$default(invoke, loginRetrofitKey, loginRetrofitFactory, false, 4, null);
      if (invoke.isCreatedAtStart()) {
         invoke.getEagerInstances().add(loginRetrofitFactory);
      }
      new KoinDefinition<>(invoke, loginRetrofitFactory);
      // Pairs with AnalyticsServiceDefinition, which yields WordApi, not a separate "word" name.
      Qualifier analyticsQualifier = Qualifiers.named("analytics");
      AnalyticsRetrofitDefinition analyticsRetrofitDefinition = AnalyticsRetrofitDefinition.INSTANCE;
      Qualifier analyticsRetrofitScope = holder.rootQualifier();
      List analyticsRetrofitTypes = CollectionsKt.emptyList();
      BeanDefinition analyticsRetrofitBean = new BeanDefinition<>(analyticsRetrofitScope, Reflection.getOrCreateKotlinClass(Retrofit.class), analyticsQualifier, analyticsRetrofitDefinition, singletonKind, analyticsRetrofitTypes);
      String analyticsRetrofitKey = IndexKey.key(analyticsRetrofitBean.getPrimaryType(), analyticsQualifier, holder.rootQualifier());
      SingleInstanceFactory analyticsRetrofitFactory = new SingleInstanceFactory<>(analyticsRetrofitBean);
      Module.declare$default(invoke, analyticsRetrofitKey, analyticsRetrofitFactory, false, 4, null);
      if (invoke.isCreatedAtStart()) {
         invoke.getEagerInstances().add(analyticsRetrofitFactory);
      }
      new KoinDefinition<>(invoke, analyticsRetrofitFactory);
      LoginServiceDefinition loginApiDefinition = LoginServiceDefinition.INSTANCE;
      Qualifier loginApiScope = holder.rootQualifier();
      List loginApiTypes = CollectionsKt.emptyList();
      // API services carry no qualifier: one definition per interface, told apart by type.
      BeanDefinition loginApiBean = new BeanDefinition<>(loginApiScope, Reflection.getOrCreateKotlinClass(LoginApi.class), null, loginApiDefinition, factoryKind, loginApiTypes);
      String loginApiKey = IndexKey.key(loginApiBean.getPrimaryType(), null, loginApiScope);
      FactoryInstanceFactory loginApiFactory = new FactoryInstanceFactory<>(loginApiBean);
      Module.declare$default(invoke, loginApiKey, loginApiFactory, false, 4, null);
      new KoinDefinition<>(invoke, loginApiFactory);
      AnalyticsServiceDefinition wordApiDefinition = AnalyticsServiceDefinition.INSTANCE;
      Qualifier wordApiScope = holder.rootQualifier();
      List wordApiTypes = CollectionsKt.emptyList();
      BeanDefinition wordApiBean = new BeanDefinition<>(wordApiScope, Reflection.getOrCreateKotlinClass(WordApi.class), null, wordApiDefinition, factoryKind, wordApiTypes);
      String wordApiKey = IndexKey.key(wordApiBean.getPrimaryType(), null, wordApiScope);
      FactoryInstanceFactory wordApiFactory = new FactoryInstanceFactory<>(wordApiBean);
      Module.declare$default(invoke, wordApiKey, wordApiFactory, false, 4, null);
      new KoinDefinition<>(invoke, wordApiFactory);
      // Pairs with ServantServiceDefinition's "servant" lookup.
      Qualifier servantQualifier = Qualifiers.named("servant");
      ServantRetrofitDefinition servantRetrofitDefinition = ServantRetrofitDefinition.INSTANCE;
      Qualifier servantRetrofitScope = holder.rootQualifier();
      List servantRetrofitTypes = CollectionsKt.emptyList();
      BeanDefinition servantRetrofitBean = new BeanDefinition<>(servantRetrofitScope, Reflection.getOrCreateKotlinClass(Retrofit.class), servantQualifier, servantRetrofitDefinition, singletonKind, servantRetrofitTypes);
      String servantRetrofitKey = IndexKey.key(servantRetrofitBean.getPrimaryType(), servantQualifier, holder.rootQualifier());
      SingleInstanceFactory servantRetrofitFactory = new SingleInstanceFactory<>(servantRetrofitBean);
      Module.declare$default(invoke, servantRetrofitKey, servantRetrofitFactory, false, 4, null);
      if (invoke.isCreatedAtStart()) {
         invoke.getEagerInstances().add(servantRetrofitFactory);
      }
      new KoinDefinition<>(invoke, servantRetrofitFactory);
      ServantServiceDefinition servantApiDefinition = ServantServiceDefinition.INSTANCE;
      Qualifier servantApiScope = holder.rootQualifier();
      List servantApiTypes = CollectionsKt.emptyList();
      BeanDefinition servantApiBean = new BeanDefinition<>(servantApiScope, Reflection.getOrCreateKotlinClass(ServantApi.class), null, servantApiDefinition, factoryKind, servantApiTypes);
      String servantApiKey = IndexKey.key(servantApiBean.getPrimaryType(), null, servantApiScope);
      FactoryInstanceFactory servantApiFactory = new FactoryInstanceFactory<>(servantApiBean);
      Module.declare$default(invoke, servantApiKey, servantApiFactory, false, 4, null);
      new KoinDefinition<>(invoke, servantApiFactory);
      MainRepositoryDefinition repositoryDefinition = MainRepositoryDefinition.INSTANCE;
      Qualifier repositoryScope = holder.rootQualifier();
      List repositoryTypes = CollectionsKt.emptyList();
      // The repository is a singleton, so every view model factory shares one instance and the API
      // objects it received at creation.
      BeanDefinition repositoryBean = new BeanDefinition<>(repositoryScope, Reflection.getOrCreateKotlinClass(PSRepository.class), null, repositoryDefinition, singletonKind, repositoryTypes);
      String repositoryKey = IndexKey.key(repositoryBean.getPrimaryType(), null, holder.rootQualifier());
      SingleInstanceFactory repositoryFactory = new SingleInstanceFactory<>(repositoryBean);
      Module.declare$default(invoke, repositoryKey, repositoryFactory, false, 4, null);
      if (invoke.isCreatedAtStart()) {
         invoke.getEagerInstances().add(repositoryFactory);
      }
      new KoinDefinition<>(invoke, repositoryFactory);
   }

   @Override
   public Object invoke(Object module) {
      // The return value is always Unit; the work is all in the declarations.
      this.declareModules((Module) module);
      return Unit.INSTANCE;
   }

   public NetworkModule() {
      super(1);
   }
}
