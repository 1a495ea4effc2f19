/*
 * Koin factory for UserDataListViewModel that supplies the shared PSRepository singleton. A new
 * view model is built on every resolution.
 */
package unnamed;

import com.zenvono.viewmodel.UserDataListViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class UserDataListViewModelDefinition extends Lambda<UserDataListViewModel> implements Function2<Scope, ParametersHolder, UserDataListViewModel> {
   public static final UserDataListViewModelDefinition INSTANCE = new UserDataListViewModelDefinition();

   @Override
   public final UserDataListViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
      // This lookup relies on the network module being loaded, since that module registers
      // PSRepository; otherwise Koin throws.
      return new UserDataListViewModel((PSRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PSRepository.class), null, null));
   }

   public UserDataListViewModelDefinition() {
      super(2);
   }
}
