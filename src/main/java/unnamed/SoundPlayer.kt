/*
 * Plays a raw sound and a short vibration through the context that AppContextHolder gives, and
 * reads theme JSON files from the assets folder with Gson. Each play call creates its own
 * MediaPlayer, which releases itself when the sound ends.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Vibrator
import com.google.gson.Gson
import com.zenvono.datas.ThemeModel
import java.io.IOException

/** The sound sets' effects and the themes in assets/theme. */
class SoundPlayer {
    companion object {
        private val context: Context get() = AppContextHolder.getAppContext()

        /** Plays a sound set's raw resource as the sound and vibration settings allow. */
        fun play(resId: Int) = play(resId, PreferenceStore.getBoolean("ENABLED_SOUND"), PreferenceStore.getBoolean("VIBRATION"))

        fun play(resId: Int, sound: Boolean, vibrate: Boolean) {
            // MediaPlayer.create returns null when the resource cannot be played, and the ?. then
            // skips playback. Sound and vibration are checked separately, so both, one or neither
            // may happen.
            if (sound) MediaPlayer.create(context, resId)?.apply {
                // Each player frees itself when its sound ends, so quick repeated calls overlap
                // rather than cut each other off.
                setOnCompletionListener { it.release() }
                start()
            }
            if (vibrate) (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(100)
        }

        /**
         * A null from list becomes an empty list, and the names come back sorted.
         */
        fun getThemeNames() = ArrayList(context.assets.list("theme").orEmpty().sorted())

        /**
         * A file that cannot be opened or read gives null instead of an exception.
         */
        fun loadTheme(fileName: String): ThemeModel? = try {
            context.assets.open("theme/$fileName").reader().use { Gson().fromJson(it, ThemeModel::class.java) }
        } catch (e: IOException) {
            null
        }

        fun parseColor(hex: String) = Color.parseColor(hex)
    }
}
