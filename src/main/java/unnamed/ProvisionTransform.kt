/*
 * Sets provision to 1 on each existing category row during the schema migration.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

class ProvisionTransform : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        obj.set("provision", 1)
    }
}
