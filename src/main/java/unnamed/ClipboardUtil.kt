/*
 * Helpers for sharing a goal. One puts plain text on the clipboard, labelled with the app name.
 * The other joins a goal's content with an optional footer.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.zenvono.R
import com.zenvono.datas.GoalRemindersModel

object ClipboardUtil {
    fun copyToClipboard(context: Context, text: String?) {
        val label = context.getString(R.string.app_name)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    /**
     * Content A with footer B gives A, three newlines, B and a newline. With a null footer it
     * gives A and two newlines.
     */
    fun buildShareText(item: GoalRemindersModel, footer: String?): String {
        val sb = StringBuffer()
        sb.append(item.content + "\n\n")
        if (footer != null) {
            sb.append("\n$footer\n")
        }
        return sb.toString()
    }
}
