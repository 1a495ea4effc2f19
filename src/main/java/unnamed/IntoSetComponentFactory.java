/*
 * A Firebase component factory that hands back the same instance it was built with. Each create
 * call first passes that instance and the requesting container to Component's intoSet helper.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class IntoSetComponentFactory implements ComponentFactory {

    public final Object instance;

    public IntoSetComponentFactory(Object obj) {
        this.instance = obj;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        Component._lambda$intoSet$2(this.instance, componentContainer);
        return this.instance;
    }
}
