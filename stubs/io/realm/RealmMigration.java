// Stand-in for io.realm.RealmMigration (Realm Java cannot run on a JVM). The stand-in store starts
// empty in every process, so it never has an older schema to migrate and never calls migrate.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
