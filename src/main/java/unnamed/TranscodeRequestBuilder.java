package unnamed;

/**
 * Passes itself as the first type argument, the self-type pattern for fluent builders.
 */
public final class TranscodeRequestBuilder<TranscodeType> extends TranscodeOptions<TranscodeRequestBuilder<TranscodeType>, TranscodeType> {
}
