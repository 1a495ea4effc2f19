// Stand-in for io.realm.DynamicRealmObject (Realm Java cannot run on a JVM). Migrations are a no-op
// here (see DynamicRealm): nothing creates one; this type only lets the migration code compile.
package io.realm;

public abstract class DynamicRealmObject extends RealmObject {
    public abstract String getString(String fieldName);

    public abstract void setInt(String fieldName, int value);

    public abstract void set(String fieldName, Object value);
}
