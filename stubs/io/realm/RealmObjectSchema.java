// Stand-in for io.realm.RealmObjectSchema (Realm Java cannot run on a JVM). Migrations are a no-op
// here (see DynamicRealm): nothing creates one; this type only lets the migration code compile.
package io.realm;

public abstract class RealmObjectSchema {
    public abstract RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes);

    public abstract RealmObjectSchema renameField(String currentFieldName, String newFieldName);

    public abstract boolean hasField(String fieldName);

    public abstract RealmObjectSchema addPrimaryKey(String fieldName);

    public abstract RealmObjectSchema removePrimaryKey();

    public abstract RealmObjectSchema removeField(String fieldName);

    public abstract RealmObjectSchema transform(Function function);

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
