// Stand-in for Realm's storage engine (Realm's native core cannot run on a JVM): the objects of one
// configuration name, kept in memory for the life of the process. Writes are serialised by one lock
// per store, as Realm serialises write transactions; a cancelled transaction undoes its inserts,
// deletes and updates, but not field changes made directly on managed objects.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    /** Stores by configuration name; also the monitor for instance counting. */
    static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

    final Map<Thread, Realm> instances = new HashMap<>();
    final ReentrantLock writeLock = new ReentrantLock();
    private final Set<Class<?>> schema;
    private final Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new HashMap<>();
    private List<Runnable> undo;

    RealmStore(Set<Class<?>> schema) {
        this.schema = schema;
    }

    /** The persisted fields of a model class by name: all non-static, non-transient fields. */
    static Map<String, Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            Map<String, Field> fields = new LinkedHashMap<>();
            for (Class<?> k = c; k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    // Only static and transient fields are left out; Realm also leaves out fields
                    // marked @Ignore, which here are still copied, queried and sorted on.
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                        f.setAccessible(true);
                        fields.putIfAbsent(f.getName(), f);
                    }
                }
            }
            return fields;
        });
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <E> E copy(E source) {
        try {
            Constructor<?> constructor = source.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            @SuppressWarnings("unchecked") E target = (E) constructor.newInstance();
            copyFields(source, target);
            return target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A Realm model needs a no-argument constructor: " + source.getClass(), e);
        }
    }

    private static void copyFields(Object source, Object target) {
        try {
            for (Field f : fields(source.getClass()).values()) {
                f.set(target, f.get(source));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private LinkedHashMap<Object, RealmObject> table(Class<?> clazz) {
        if (schema != null && !schema.contains(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
        return tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    /** A snapshot of the stored (managed) objects of a class, in insertion order. */
    synchronized <E> List<E> rows(Class<E> clazz) {
        @SuppressWarnings("unchecked") List<E> rows = new ArrayList<>((Collection<E>) table(clazz).values());
        return rows;
    }

    private void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write-transaction");
        }
        writeLock.lock();
        undo = new ArrayList<>();
    }

    void commit() {
        checkWrite();
        undo = null;
        writeLock.unlock();
    }

    synchronized void cancel() {
        checkWrite();
        for (int i = undo.size() - 1; i >= 0; i--) {
            undo.get(i).run();
        }
        undo = null;
        writeLock.unlock();
    }

    /**
     * Stores a copy of {@code object} and returns the managed object. An object already managed by
     * this store is returned as it is. With a primary key, a stored object with the same key is
     * updated in place when {@code update} is set, and is an error otherwise.
     */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> E put(E object, boolean update) {
        checkWrite();
        if (object.realmStore == this) {
            return object;
        }
        LinkedHashMap<Object, RealmObject> table = table(object.getClass());
        Field primaryKey = null;
        for (Field f : fields(object.getClass()).values()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                primaryKey = f;
            }
        }
        Object key = primaryKey != null ? get(primaryKey, object) : new Object();
        RealmObject stored = table.get(key);
        if (stored != null) {
            if (!update) {
                // Realm throws RealmPrimaryKeyConstraintException for a duplicate primary key, not
                // a plain IllegalArgumentException as here.
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
            RealmObject before = copy(stored);
            copyFields(object, stored);
            undo.add(() -> copyFields(before, stored));
            return (E) stored;
        }
        // The copy is shallow: a linked model object or list inside keeps the same reference and
        // is not stored, whereas Realm's copy stores linked objects as well.
        E managed = copy(object);
        managed.realmStore = this;
        managed.realmKey = key;
        table.put(key, managed);
        undo.add(() -> {
            table.remove(key);
            managed.realmStore = null;
        });
        return managed;
    }

    synchronized void remove(RealmObject object) {
        checkWrite();
        LinkedHashMap<Object, RealmObject> table = table(object.getClass());
        if (table.remove(object.realmKey) != null) {
            // The removed object stays readable with its last values; Realm invalidates a deleted
            // object, so reading its fields there throws IllegalStateException.
            object.realmStore = null;
            undo.add(() -> {
                table.put(object.realmKey, object);
                object.realmStore = this;
            });
        }
    }

    synchronized void removeAll(Class<?> clazz) {
        for (RealmObject object : table(clazz).values().toArray(new RealmObject[0])) {
            remove(object);
        }
    }

    synchronized void removeAll() {
        for (Class<?> clazz : new ArrayList<>(tables.keySet())) {
            removeAll(clazz);
        }
    }

    /** The classes named by the {@code @RealmModule} annotations of the given modules. */
    static Set<Class<?>> schemaOf(Object[] modules) {
        Set<Class<?>> classes = new HashSet<>();
        for (Object module : modules) {
            classes.addAll(Arrays.asList(module.getClass().getAnnotation(RealmModule.class).classes()));
        }
        return classes;
    }
}
