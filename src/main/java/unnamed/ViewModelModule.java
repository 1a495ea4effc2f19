package unnamed;

import com.zenvono.viewmodel.CardViewModel;
import com.zenvono.viewmodel.LoginViewModel;
import com.zenvono.viewmodel.MainViewModel;
import com.zenvono.viewmodel.SingleCardViewModel;
import com.zenvono.viewmodel.UserDataListViewModel;

import java.util.List;

/**
 * Module body for the five view models; every one is a factory that needs only PSRepository.
 */
public final class ViewModelModule extends Lambda implements Function1 {
   public static final ViewModelModule INSTANCE = new ViewModelModule();

   // Registers every view model as a factory in the root scope
   public final void declareViewModels(Module invoke) {
      MainViewModelDefinition mainDefinition = MainViewModelDefinition.INSTANCE;
      Holder.Companion holder = Holder.Companion;
      // All entries sit in the root scope with no qualifier, so each key is just the class plus
      // root scope. A second definition of the same view model class would land on the same key.
      Qualifier mainScope = holder.rootQualifier();
      // Factory kind: Koin caches nothing here and builds a new view model on each request.
      Kind factoryKind = Kind.Factory;
      // No secondary types are bound, so each view model resolves only by its own class.
      List mainTypes = CollectionsKt.emptyList();
      BeanDefinition mainBean = new BeanDefinition<>(mainScope, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, mainDefinition, factoryKind, mainTypes);
      String mainKey = IndexKey.key(mainBean.getPrimaryType(), null, mainScope);
      FactoryInstanceFactory mainFactory = new FactoryInstanceFactory<>(mainBean);
      Module.declare$default(invoke, mainKey, mainFactory, false, 4, null);
      new KoinDefinition<>(invoke, mainFactory);
      // The same pattern repeats for each view model; only the class and the definition object
      // change.
      SingleCardViewModelDefinition singleCardDefinition = SingleCardViewModelDefinition.INSTANCE;
      Qualifier singleCardScope = holder.rootQualifier();
      List singleCardTypes = CollectionsKt.emptyList();
      BeanDefinition singleCardBean = new BeanDefinition<>(singleCardScope, Reflection.getOrCreateKotlinClass(SingleCardViewModel.class), null, singleCardDefinition, factoryKind, singleCardTypes);
      String singleCardKey = IndexKey.key(singleCardBean.getPrimaryType(), null, singleCardScope);
      FactoryInstanceFactory singleCardFactory = new FactoryInstanceFactory<>(singleCardBean);
      Module.declare$default(invoke, singleCardKey, singleCardFactory, false, 4, null);
      new KoinDefinition<>(invoke, singleCardFactory);
      CardViewModelDefinition cardDefinition = CardViewModelDefinition.INSTANCE;
      Qualifier cardScope = holder.rootQualifier();
      List cardTypes = CollectionsKt.emptyList();
      BeanDefinition cardBean = new BeanDefinition<>(cardScope, Reflection.getOrCreateKotlinClass(CardViewModel.class), null, cardDefinition, factoryKind, cardTypes);
      String cardKey = IndexKey.key(cardBean.getPrimaryType(), null, cardScope);
      FactoryInstanceFactory cardFactory = new FactoryInstanceFactory<>(cardBean);
      Module.declare$default(invoke, cardKey, cardFactory, false, 4, null);
      new KoinDefinition<>(invoke, cardFactory);
      UserDataListViewModelDefinition userDataListDefinition = UserDataListViewModelDefinition.INSTANCE;
      Qualifier userDataListScope = holder.rootQualifier();
      List userDataListTypes = CollectionsKt.emptyList();
      BeanDefinition userDataListBean = new BeanDefinition<>(userDataListScope, Reflection.getOrCreateKotlinClass(UserDataListViewModel.class), null, userDataListDefinition, factoryKind, userDataListTypes);
      String userDataListKey = IndexKey.key(userDataListBean.getPrimaryType(), null, userDataListScope);
      FactoryInstanceFactory userDataListFactory = new FactoryInstanceFactory<>(userDataListBean);
      Module.declare$default(invoke, userDataListKey, userDataListFactory, false, 4, null);
      new KoinDefinition<>(invoke, userDataListFactory);
      LoginViewModelDefinition loginDefinition = LoginViewModelDefinition.INSTANCE;
      Qualifier loginScope = holder.rootQualifier();
      List loginTypes = CollectionsKt.emptyList();
      BeanDefinition loginBean = new BeanDefinition<>(loginScope, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, loginDefinition, factoryKind, loginTypes);
      String loginKey = IndexKey.key(loginBean.getPrimaryType(), null, loginScope);
      FactoryInstanceFactory loginFactory = new FactoryInstanceFactory<>(loginBean);
      Module.declare$default(invoke, loginKey, loginFactory, false, 4, null);
      new KoinDefinition<>(invoke, loginFactory);
   }

   @Override
   public Object invoke(Object module) {
      // Koin passes the module under construction; the return value is always Unit.
      this.declareViewModels((Module) module);
      return Unit.INSTANCE;
   }

   public ViewModelModule() {
      super(1);
   }
}
