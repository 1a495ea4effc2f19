/*
 * Transition options type parameterized by the transcode type.
 */
package unnamed;

import com.bumptech.glide.TransitionOptions;

public final class TranscodeRequestBuilder<TranscodeType> extends TransitionOptions<TranscodeRequestBuilder<TranscodeType>, TranscodeType> {
}
