/*
 * Koin factory that creates a fresh UserCustomRepository on every resolution, using nothing from
 * the scope or parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DataSourceDefinition extends Lambda<UserCustomRepository> implements Function2<Scope, ParametersHolder, UserCustomRepository> {
   public static final DataSourceDefinition INSTANCE = new DataSourceDefinition();

   @Override
   public final UserCustomRepository invoke(Scope $this$factory, ParametersHolder it) {
      // PSRepository is a singleton, so it takes one of these when it is first created.
      return new UserCustomRepository();
   }

   public DataSourceDefinition() {
      super(2);
   }
}
