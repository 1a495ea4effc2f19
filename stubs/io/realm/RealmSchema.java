// Stand-in for io.realm.RealmSchema (Realm Java cannot run on a JVM). Migrations are a no-op here
// (see DynamicRealm): nothing creates one; this type only lets the migration code compile.
package io.realm;

public abstract class RealmSchema {
    public abstract RealmObjectSchema get(String className);

    public abstract RealmObjectSchema create(String className);
}
