// Stand-in for io.realm.Realm (Realm Java cannot run on a JVM): the called API over an in-memory
// object store kept per configuration name for the life of the process (RealmStore). As in Realm,
// getInstance returns one reference-counted instance per thread, and close() releases one count.
// executeTransactionAsync runs the transaction and then its callback on the calling thread, so that
// tests stay deterministic.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Realm {
    private final RealmStore store;
    private final Thread thread;
    private int refCount;

    private Realm(RealmStore store, Thread thread) {
        this.store = store;
        this.thread = thread;
    }

    /** Nothing to set up: the store keeps no files. */
    public static void init(Context context) {
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (RealmStore.STORES) {
            RealmStore store = RealmStore.STORES.computeIfAbsent(configuration.name,
                    name -> new RealmStore(configuration.schema));
            Realm realm = store.instances.computeIfAbsent(Thread.currentThread(), t -> new Realm(store, t));
            realm.refCount++;
            return realm;
        }
    }

    public static int getGlobalInstanceCount(RealmConfiguration configuration) {
        synchronized (RealmStore.STORES) {
            RealmStore store = RealmStore.STORES.get(configuration.name);
            int count = 0;
            if (store != null) {
                for (Realm realm : store.instances.values()) {
                    count += realm.refCount;
                }
            }
            return count;
        }
    }

    /** Drops every object of the configuration; refused while an instance of it is open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (RealmStore.STORES) {
            if (getGlobalInstanceCount(configuration) > 0) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                        + "Remember to close() all the instances of the Realm before deleting its file: "
                        + configuration.name);
            }
            RealmStore.STORES.remove(configuration.name);
            return true;
        }
    }

    public void close() {
        synchronized (RealmStore.STORES) {
            if (refCount == 0 || --refCount > 0) {
                return;
            }
            store.instances.remove(thread, this);
        }
        if (store.writeLock.isHeldByCurrentThread()) {
            store.cancel();
        }
    }

    public boolean isClosed() {
        return refCount == 0;
    }

    /**
     * Only the open state is checked; Realm also throws when an instance is used from a thread
     * other than the one that got it, which nothing here enforces.
     */
    private void checkOpen() {
        if (refCount == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz, null);
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            store.cancel();
            throw e;
        }
        commitTransaction();
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
            Transaction.OnError onError) {
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            onError.onError(e);
            return;
        }
        onSuccess.onSuccess();
    }

    public void insert(RealmObject object) {
        store.put(object, false);
    }

    public void insertOrUpdate(RealmObject object) {
        store.put(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            store.put(object, true);
        }
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        return store.put(object, false);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return store.put(object, true);
    }

    /** A detached copy: changes to it are not stored. */
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        // Any object is copied here, managed or not, while Realm throws IllegalArgumentException
        // for an unmanaged one; and the copy is shallow, so linked objects and lists stay shared
        // instead of being detached too as Realm does.
        return RealmStore.copy(realmObject);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(RealmStore.copy(object));
        }
        return copies;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        store.removeAll(clazz);
    }

    public void deleteAll() {
        store.removeAll();
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
