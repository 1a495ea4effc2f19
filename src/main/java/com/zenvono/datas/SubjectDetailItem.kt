/*
 * Pairs an item with its subject, category and user custom entry plus a checked flag. It gives
 * them a short text form, and equality and hashing that cover all five properties.
 */
package com.zenvono.datas

data class SubjectDetailItem(
        var subjectModel : SubjectModel,
        var categoryModel : CategoryModel,
        var itemModel : ItemModel,
        var userCustom: UserCustom,
        var isChecked : Boolean = false
){
        override fun toString(): String {
                // Joins the item's main_field_big and id, the custom_idx and the flag with ", ",
                // so "A", 3, 5 and true give "A, 3, 5, true".
                return itemModel.main_field_big+", "+itemModel.id+", "+userCustom.custom_idx+", "+isChecked
        }

        override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is SubjectDetailItem) return false

                // properties
                if (subjectModel != other.subjectModel) return false
                if (categoryModel != other.categoryModel) return false
                if (itemModel != other.itemModel) return false
                if (userCustom != other.userCustom) return false

                // content values
                if (isChecked != other.isChecked) return false

                return true
        }

        override fun hashCode(): Int {
                var result = subjectModel.hashCode()
                result = 31 * result + categoryModel.hashCode()
                result = 31 * result + itemModel.hashCode()
                result = 31 * result + userCustom.hashCode()
                // Each field is var and feeds the hash, so changing one while the instance is a
                // hash set member or map key leaves it under its old hash.
                result = 31 * result + (if (isChecked) 1 else 0)
                return result
        }
}
