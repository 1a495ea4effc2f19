/*
 * Trimming and upper-casing first lets " o " and "x" match as well; null gives 0.
 */
package unnamed

import com.zenvono.R

/** The O/X mark of an item's ox_type ("O" or "X"); 0, no image, for any other. */
object OxIconMapper {
    fun iconFor(oxType: String?): Int = when (oxType?.trim()?.uppercase()) {
        "O" -> R.drawable.ic_study_ox_o
        "X" -> R.drawable.ic_study_ox_x
        else -> 0
    }
}
