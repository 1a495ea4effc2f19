/*
 * Wraps a user custom entry with a type and an index within that type, and uses all three fields
 * for equality and hashing.
 */
package com.zenvono.datas

data class TempUserCustom(
        var typeModel : UserCustom,
        var type : Int = INVALID_POSITIION,
        var typeIndex : Int = 1
) {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is TempUserCustom) return false

                // properties
                if (typeModel != other.typeModel) return false

                // contents
                if (type != other.type) return false
                if (typeIndex != other.typeIndex) return false

                return true
        }

        override fun hashCode(): Int {
                var result = typeModel.hashCode()
                // All fields are var and feed the hash, so changing type or typeIndex on a hash
                // set member or map key leaves it under its old hash.
                result = 31 * result + type.hashCode()
                result = 31 * result + typeIndex.hashCode()
                return result
        }

}
