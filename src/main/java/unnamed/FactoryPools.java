/*
 * Wraps an androidx Pools.Pool so that acquire never comes back empty: when the pool has nothing,
 * a Factory builds a new object, and each released object passes through a Resetter before it goes
 * back. Objects that implement Poolable have their state verifier marked not-released on acquire
 * and released on release. The static helpers build FactoryPool instances, either for Poolable
 * types with a no-op resetter or for ArrayLists that are cleared on release.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {
    /**
     * One shared resetter that does nothing; emptyResetter casts it to any element type, which
     * works because reset ignores its argument.
     */
    public static final Resetter<Object> NOOP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object obj) {
        }
    };

    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Pools.Pool<T> pool;
        public final Resetter<T> resetter;

        public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // Reuse comes first; the factory runs only when the pool is empty, and the new class
            // is logged at verbose level (2) when that tag is enabled.
            T object = this.pool.acquire();
            if (object == null) {
                object = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    String str = "FactoryPools";
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Created new ");
                    stringBuilder.append(object.getClass());
                    Log.v(str, stringBuilder.toString());
                }
            }
            // Clearing the released mark lets the verifier treat the object as in use until it is
            // released again.
            if (object instanceof Poolable) {
                ((Poolable) object).getStateVerifier().setReleased(false);
            }
            return object;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setReleased(true);
            }
            // Reset runs before the object is handed back, and it runs even if the wrapped pool is
            // full and drops the object; the returned boolean is the wrapped pool's answer.
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }
    }

    public interface Poolable {
        @NonNull
        Releasable getStateVerifier();
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(@NonNull T resetter);
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> newPool(int size, @NonNull Factory<T> factory) {
        // SynchronizedPool guards acquire and release with a lock, so this pool can be shared
        // across threads; size caps how many idle objects are kept.
        return build(new Pools.SynchronizedPool<T>(size), factory);
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> build(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory) {
        return buildWithResetter(pool, factory, emptyResetter());
    }

    @NonNull
    public static <T> Resetter<T> emptyResetter() {
        return (Resetter<T>) NOOP_RESETTER;
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> listPool() {
        // The default keeps up to 20 idle lists.
        return listPoolOfSize(20);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> listPoolOfSize(int size) {
        return buildWithResetter(new Pools.SynchronizedPool(size), new Factory<List<T>>() {
            @Override
            @NonNull
            public List<T> create() {
                return new ArrayList();
            }
        }, new Resetter<List<T>>() {
            @Override
            public void reset(@NonNull List<T> object) {
                // Because lists are cleared on release, an acquired list is always empty, whether
                // it is new or reused.
                object.clear();
            }
        });
    }

    @NonNull
    public static <T> Pools.Pool<T> buildWithResetter(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
        return new FactoryPool(pool, factory, resetter);
    }
}
