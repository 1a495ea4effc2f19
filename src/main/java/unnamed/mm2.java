/*
 * Chooses the coroutine main dispatcher once, at class initialization. The factory list comes
 * either from the fast loader or from the ServiceLoader-based path, depending on a system flag.
 * The factory with the highest load priority wins. An empty list or any throwable gives a fallback
 * dispatcher from nm2 instead.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class mm2 {
    public static final mm2 a_4 = new mm2();
    /**
     * Reads the "kotlinx.coroutines.fast.service.loader" property, which defaults to true.
     */
    public static final boolean useFastServiceLoader = vm2.e("kotlinx.coroutines.fast.service.loader", true);

    /**
     * This field must stay below a_4 and useFastServiceLoader: static fields initialize in order,
     * and earlier it would call a() on a null a_4 and read the flag as false.
     */
    public static final lj2 getMainDispatcher = mm2.a_4.a();

    public final lj2 a() {
        lj2 mainDispatcher;
        try {
            List factories;
            if (useFastServiceLoader) {
                factories = em2.a.c();
            } else {
                factories = hf2.m(ff2.c(FactoryLoader.loadFactories()));
            }

            // Picks the factory with the highest load priority.
            Iterator iterator = factories.iterator();
            Object best;
            if (!iterator.hasNext()) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    int loadPriority = ((MainDispatcherFactory) best).getLoadPriority();
                    do {
                        Object next = iterator.next();
                        int loadPriority2 = ((MainDispatcherFactory) next).getLoadPriority();
                        // Strict less-than keeps the first factory on ties; with priorities 0, 2,
                        // 2 the second factory wins.
                        if (loadPriority < loadPriority2) {
                            best = next;
                            loadPriority = loadPriority2;
                        }
                    } while (iterator.hasNext());
                }
            }
            MainDispatcherFactory mainDispatcherFactory = (MainDispatcherFactory) best;
            mainDispatcher = mainDispatcherFactory == null
                    ? nm2.b(null, null, 3, null)
                    : nm2.d(mainDispatcherFactory, factories);
        } catch (Throwable th) {
            // Errors from loading, casting or creating the factory are all caught here, and the
            // fallback receives the throwable as its cause.
            mainDispatcher = nm2.b(th, null, 2, null);
        }
        return mainDispatcher;
    }
}
