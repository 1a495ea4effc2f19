/*
 * Holds a table name, an optional condition name and value, and an item version, and compares them
 * field by field. All four fields take part in both equals and hashCode.
 */
package com.zenvono.datas

data class SummaryModel(
        var table_name : String,
        var condition_name : String?,
        var condition_value: Int = -1,
        var item_ver : Int
) {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is SummaryModel) return false

                // properties
                if (table_name != other.table_name) return false
                if (condition_name != other.condition_name) return false

                // content values
                if (condition_value != other.condition_value) return false
                if (item_ver != other.item_ver) return false

                return true
        }

        override fun hashCode(): Int {
                var result = table_name.hashCode()
                // A null condition_name adds 0, so null hashes the same as a name whose hash is 0.
                result = 31 * result + (condition_name?.hashCode() ?: 0)
                // An Int hashes to itself, so condition_value left at its default of -1 adds -1.
                result = 31 * result + condition_value.hashCode()
                result = 31 * result + item_ver.hashCode()
                return result
        }
}
