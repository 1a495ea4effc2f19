/*
 * Receives in-stream video ad playback events: start, pause, resume, quartile progress, mute
 * changes and completion.
 */
package unnamed;

import com.byappsoft.huvleadlib.BaseAdDispatcher;
import com.byappsoft.huvleadlib.instreamvideo.Quartile;

public interface VideoAdEvents extends BaseAdDispatcher {
    void onComplete();

    void onMuteChanged(boolean isMuted);

    void onPause();

    void onQuartile(Quartile quartile);

    void onResume();

    void onStart();
}
