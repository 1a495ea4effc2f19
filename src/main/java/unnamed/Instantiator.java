/*
 * Creates Component instances by class name through reflection, and falls back to a
 * DefaultComponent when the name is null.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Instantiator {
    /**
     * This field is public and non-final, so the object that create() delegates to can be
     * replaced.
     */
    public static Instantiator instance = new Instantiator();

    public static Component create(String className) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        if (className != null) {
            // asSubclass throws ClassCastException when the named class does not extend Component.
            return instance.instantiate(Class.forName(className).asSubclass(Component.class));
        }
        return new DefaultComponent();
    }

    public Component instantiate(Class<? extends Component> cls) throws NoSuchMethodException, IllegalAccessException, InstantiationException, InvocationTargetException {
        Constructor<?> declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
        // Lets non-public no-argument constructors be invoked as well.
        declaredConstructor.setAccessible(true);
        return (Component) declaredConstructor.newInstance(new Object[0]);
    }
}
