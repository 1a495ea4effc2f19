/*
 * Wraps an item with a type and an index within that type, equal only when the item, type and
 * index all match.
 */
package com.zenvono.datas

data class TempCardModel(
        var itemModel : ItemModel,
        var type : Int = INVALID_POSITIION,
        var typeIndex : Int = 1
) {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is TempCardModel) return false

                // properties
                if (itemModel != other.itemModel) return false

                // contents
                if (type != other.type) return false
                if (typeIndex != other.typeIndex) return false

                return true
        }

        override fun hashCode(): Int {
                var result = itemModel.hashCode()
                // type defaults to INVALID_POSITIION and typeIndex to 1, so two wrappers of the
                // same item built with defaults are equal and hash alike.
                result = 31 * result + type.hashCode()
                result = 31 * result + typeIndex.hashCode()
                return result
        }

}
