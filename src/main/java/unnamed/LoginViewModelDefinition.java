/*
 * Koin factory for LoginViewModel that hands it the PSRepository singleton. A new view model is
 * built on each resolution.
 */
package unnamed;

import com.zenvono.viewmodel.LoginViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LoginViewModelDefinition extends Lambda<LoginViewModel> implements Function2<Scope, ParametersHolder, LoginViewModel> {
   public static final LoginViewModelDefinition INSTANCE = new LoginViewModelDefinition();

   @Override
   public final LoginViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
      // This goes through PSRepository rather than LoginApi, so the network module must be loaded.
      return new LoginViewModel((PSRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PSRepository.class), null, null));
   }

   public LoginViewModelDefinition() {
      super(2);
   }
}
