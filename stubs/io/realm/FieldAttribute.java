// Stand-in for io.realm.FieldAttribute (Realm Java cannot run on a JVM): the attributes a migration
// gives RealmObjectSchema.addField.
package io.realm;

public enum FieldAttribute {
    REQUIRED,
    PRIMARY_KEY
}
