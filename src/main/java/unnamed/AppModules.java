package unnamed;

public final class AppModules {
   public static Module getNetworkModule() {
      return networkModule;
   }

   public static Module getViewModelModule() {
      return viewModelModule;
   }

   /**
    * View models here resolve PSRepository, which only networkModule declares, so load both
    * modules together.
    */
   public static final Module networkModule = ModuleKt.module$default(false, NetworkModule.INSTANCE, 1, null);
   public static final Module viewModelModule = ModuleKt.module$default(false, ViewModelModule.INSTANCE, 1, null);
}
