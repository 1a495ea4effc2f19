// Stand-in for io.realm.DynamicRealm (Realm Java cannot run on a JVM). Migrations are a no-op here:
// the stand-in store starts empty in every process, so no migration runs and nothing creates a
// DynamicRealm. This type only lets the migration code compile.
package io.realm;

public abstract class DynamicRealm {
    public abstract RealmSchema getSchema();

    public abstract RealmQuery<DynamicRealmObject> where(String className);

    public abstract void deleteAll();
}
