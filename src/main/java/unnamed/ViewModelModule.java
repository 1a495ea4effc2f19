/*
 * Koin module body that registers five view models as root-scope factories: main, single card,
 * card, user data list and login. Each is built by its definition object around the PSRepository
 * singleton from the network module. Every registration repeats the network module's steps:
 * BeanDefinition, index key, FactoryInstanceFactory, then saveMapping without override. No
 * singletons are declared, so the eager-instance list is never touched here.
 */
package unnamed;

import com.zenvono.viewmodel.CardViewModel;
import com.zenvono.viewmodel.LoginViewModel;
import com.zenvono.viewmodel.MainViewModel;
import com.zenvono.viewmodel.SingleCardViewModel;
import com.zenvono.viewmodel.UserDataListViewModel;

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
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class ViewModelModule extends Lambda implements Function1 {
   /**
    * Shared instance that AppModules passes to ModuleKt.module.
    */
   public static final ViewModelModule INSTANCE = new ViewModelModule();

   // Registers every view model as a factory in the root scope
   public final void declareViewModels(Module invoke) {
      MainViewModelDefinition mainDefinition = MainViewModelDefinition.INSTANCE;
      ScopeRegistry.Companion holder = ScopeRegistry.Companion;
      Qualifier mainScope = holder.getRootScopeQualifier();
      // Factory kind for every view model: each get builds a new view model, and Koin caches none
      // of them.
      Kind factoryKind = Kind.Factory;
      List mainTypes = CollectionsKt.emptyList();
      // With no qualifier and no secondary types, MainViewModel is found only by its exact class.
      BeanDefinition mainBean = new BeanDefinition<>(mainScope, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, mainDefinition, factoryKind, mainTypes);
      // The key depends only on the class and the root scope, so each view model class can be
      // registered just once.
      String mainKey = BeanDefinitionKt.indexKey(mainBean.getPrimaryType(), null, mainScope);
      FactoryInstanceFactory mainFactory = new FactoryInstanceFactory<>(mainBean);
      // false disallows override, so a duplicate key throws during this declaration instead of
      // replacing the earlier factory.
      invoke.saveMapping(mainKey, mainFactory, false);
      new Pair<>(invoke, mainFactory);
      // The other four view models follow the same pattern and depend only on PSRepository.
      // Whichever is resolved first triggers the repository singleton, and through it the API
      // factories.
      SingleCardViewModelDefinition singleCardDefinition = SingleCardViewModelDefinition.INSTANCE;
      Qualifier singleCardScope = holder.getRootScopeQualifier();
      List singleCardTypes = CollectionsKt.emptyList();
      BeanDefinition singleCardBean = new BeanDefinition<>(singleCardScope, Reflection.getOrCreateKotlinClass(SingleCardViewModel.class), null, singleCardDefinition, factoryKind, singleCardTypes);
      String singleCardKey = BeanDefinitionKt.indexKey(singleCardBean.getPrimaryType(), null, singleCardScope);
      FactoryInstanceFactory singleCardFactory = new FactoryInstanceFactory<>(singleCardBean);
      invoke.saveMapping(singleCardKey, singleCardFactory, false);
      new Pair<>(invoke, singleCardFactory);
      CardViewModelDefinition cardDefinition = CardViewModelDefinition.INSTANCE;
      Qualifier cardScope = holder.getRootScopeQualifier();
      List cardTypes = CollectionsKt.emptyList();
      BeanDefinition cardBean = new BeanDefinition<>(cardScope, Reflection.getOrCreateKotlinClass(CardViewModel.class), null, cardDefinition, factoryKind, cardTypes);
      String cardKey = BeanDefinitionKt.indexKey(cardBean.getPrimaryType(), null, cardScope);
      FactoryInstanceFactory cardFactory = new FactoryInstanceFactory<>(cardBean);
      invoke.saveMapping(cardKey, cardFactory, false);
      new Pair<>(invoke, cardFactory);
      UserDataListViewModelDefinition userDataListDefinition = UserDataListViewModelDefinition.INSTANCE;
      Qualifier userDataListScope = holder.getRootScopeQualifier();
      List userDataListTypes = CollectionsKt.emptyList();
      BeanDefinition userDataListBean = new BeanDefinition<>(userDataListScope, Reflection.getOrCreateKotlinClass(UserDataListViewModel.class), null, userDataListDefinition, factoryKind, userDataListTypes);
      String userDataListKey = BeanDefinitionKt.indexKey(userDataListBean.getPrimaryType(), null, userDataListScope);
      FactoryInstanceFactory userDataListFactory = new FactoryInstanceFactory<>(userDataListBean);
      invoke.saveMapping(userDataListKey, userDataListFactory, false);
      new Pair<>(invoke, userDataListFactory);
      LoginViewModelDefinition loginDefinition = LoginViewModelDefinition.INSTANCE;
      Qualifier loginScope = holder.getRootScopeQualifier();
      List loginTypes = CollectionsKt.emptyList();
      // LoginViewModel also goes through PSRepository rather than taking LoginApi directly.
      BeanDefinition loginBean = new BeanDefinition<>(loginScope, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, loginDefinition, factoryKind, loginTypes);
      String loginKey = BeanDefinitionKt.indexKey(loginBean.getPrimaryType(), null, loginScope);
      FactoryInstanceFactory loginFactory = new FactoryInstanceFactory<>(loginBean);
      invoke.saveMapping(loginKey, loginFactory, false);
      new Pair<>(invoke, loginFactory);
   }

   @Override
   public Object invoke(Object module) {
      this.declareViewModels((Module) module);
      return Unit.INSTANCE;
   }

   public ViewModelModule() {
      // Arity 1 for the single Module argument.
      super(1);
   }
}
