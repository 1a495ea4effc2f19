/*
 * Koin factory for SingleCardViewModel that gives it the PSRepository singleton. A new view model
 * is built on every resolution.
 */
package unnamed;

import com.zenvono.viewmodel.SingleCardViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleCardViewModelDefinition extends Lambda<SingleCardViewModel> implements Function2<Scope, ParametersHolder, SingleCardViewModel> {
   public static final SingleCardViewModelDefinition INSTANCE = new SingleCardViewModelDefinition();

   @Override
   public final SingleCardViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
      // It resolves only when the network module is loaded, since that module is where
      // PSRepository is registered.
      return new SingleCardViewModel((PSRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PSRepository.class), null, null));
   }

   public SingleCardViewModelDefinition() {
      super(2);
   }
}
