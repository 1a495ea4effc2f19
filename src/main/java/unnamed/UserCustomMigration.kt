/*
 * Realm calls migrate when a stored file's schema version is below the configured one. The empty
 * body leaves the file's data as it is.
 */
package unnamed

import io.realm.DynamicRealm
import io.realm.RealmMigration

/**
 * Migration of the user Realm file (USER_CUSTOM_DB, schema version 10). No older schema of this
 * file is known, so there is no step; a fresh install never migrates.
 */
class UserCustomMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
    }
}
