// Stand-in for io.realm.RealmObject (Realm Java cannot run on a JVM). The models carry no Realm
// proxy: an object is managed when the store holds it, and queries return those stored objects.
package io.realm;

public abstract class RealmObject {
    transient RealmStore realmStore;
    transient Object realmKey;

    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realmStore.remove(this);
    }
}
