/*
 * Holds one note whose type field is compared with the companion constants TEXT_TYPE and
 * IMAGE_TYPE; Gson maps its three JSON keys.
 */
package com.zenvono.datas

import com.google.gson.annotations.SerializedName

data class NoteModel(
        @SerializedName("type") var type: Int,
        @SerializedName("note") var note: String?,
        @SerializedName("fullUrl") var fullUrl: String?
) {
    companion object {
        const val TEXT_TYPE = 0
        const val IMAGE_TYPE = 1
        const val DIRECTORY_NAME = "note_image"
    }

    /**
     * A null note or fullUrl prints here as the text null.
     */
    override fun toString(): String {
        return "type : $type, note: $note, bitmap: $fullUrl"
    }
}
