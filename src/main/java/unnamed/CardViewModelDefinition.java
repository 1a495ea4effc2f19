/*
 * Koin factory for CardViewModel, built around the PSRepository singleton, so every card view
 * model shares one repository.
 */
package unnamed;

import com.zenvono.viewmodel.CardViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CardViewModelDefinition extends Lambda<CardViewModel> implements Function2<Scope, ParametersHolder, CardViewModel> {
   public static final CardViewModelDefinition INSTANCE = new CardViewModelDefinition();

   @Override
   public final CardViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
      // This unqualified lookup succeeds only when the network module, which registers
      // PSRepository, is loaded; otherwise Koin throws.
      return new CardViewModel((PSRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PSRepository.class), null, null));
   }

   public CardViewModelDefinition() {
      super(2);
   }
}
