/*
 * Koin factory for MainViewModel that supplies the PSRepository singleton, so all main view models
 * share one repository.
 */
package unnamed;

import com.zenvono.viewmodel.MainViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MainViewModelDefinition extends Lambda<MainViewModel> implements Function2<Scope, ParametersHolder, MainViewModel> {
   public static final MainViewModelDefinition INSTANCE = new MainViewModelDefinition();

   @Override
   public final MainViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
      // The first resolution of any view model builds PSRepository, and with it the API proxies.
      return new MainViewModel((PSRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PSRepository.class), null, null));
   }

   public MainViewModelDefinition() {
      super(2);
   }
}
