/*
 * Holds one dialog row: its text, an optional note and image, and its selection flags.
 */
package com.zenvono.datas

data class DialogItem (
    var content : String,
    var comment : String = "",
    var imgRes : Int = 0,
    var isChecked : Boolean = false,
    var isSelected : Boolean = false,
    var isEnabled : Boolean = true,
)
