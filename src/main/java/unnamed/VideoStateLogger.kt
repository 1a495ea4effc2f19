/*
 * Logs InMobi native video events, namely audio state changes, completion and skips, under the
 * "devuser" tag after the base listener handles each one; InMobiNativeBanner attaches it to every
 * native ad it creates.
 */
package unnamed

import com.inmobi.ads.InMobiNative
import com.inmobi.ads.listeners.VideoEventListener

class VideoStateLogger : VideoEventListener() {
    override fun onAudioStateChanged(ad: InMobiNative, audioState: Boolean) {
        super.onAudioStateChanged(ad, audioState)
        Logger3.debugTagged("devuser", "Audio state changed")
    }

    override fun onVideoCompleted(ad: InMobiNative) {
        super.onVideoCompleted(ad)
        Logger3.debugTagged("devuser", "Video completed")
    }

    override fun onVideoSkipped(ad: InMobiNative) {
        super.onVideoSkipped(ad)
        Logger3.debugTagged("devuser", "Video skipped")
    }

}
