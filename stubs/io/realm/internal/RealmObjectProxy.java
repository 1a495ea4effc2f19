// Stand-in for io.realm.internal.RealmObjectProxy (Realm Java cannot run on a JVM): the interface of
// Realm's generated model subclasses. The stand-in store uses the model classes themselves, so no
// object implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    /**
     * Realm's interface also declares realmGet$proxyState.
     */
    void realm$injectObjectContext();
}
