/*
 * Holds the two Koin modules, built once when the class loads, both with eager creation turned
 * off.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModules {
   public static Module getNetworkModule() {
      return networkModule;
   }

   public static Module getViewModelModule() {
      return viewModelModule;
   }

   public static final Module networkModule = ModuleKt.module(false, NetworkModule.INSTANCE);
   public static final Module viewModelModule = ModuleKt.module(false, ViewModelModule.INSTANCE);
}
