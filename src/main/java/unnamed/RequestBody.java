package unnamed;

import java.io.IOException;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.internal.Util;
import okio.BufferedSink;

/**
 * Supplies the content of an HTTP request.
 */
public abstract class RequestBody {

    public static RequestBody create(MediaType contentType, byte[] content) {
        // Sends the whole array, from offset 0 with a count of content.length.
        return create(contentType, content, 0, content.length);
    }


    /** Returns a new request body that transmits {@code content}. */
    public static RequestBody create(
            final MediaType contentType, final byte[] content, final int offset, final int byteCount) {
        Objects.requireNonNull(content, "content == null");
        // Rejects ranges that fall outside the array, e.g. length 10 allows offset 4 with count 6
        // but not count 7.
        Util.checkOffsetAndCount(content.length, offset, byteCount);
        // The body keeps a reference to the array, so changes made before writeTo are sent.
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                // Reports only the slice length, not the array length.
                return byteCount;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.write(content, offset, byteCount);
            }
        };
    }

    /** Returns the Content-Type header for this body. */
    public abstract MediaType contentType();

    /**
     * Returns the number of bytes that will be written to {@code sink} in a call to {@link #writeTo}.
     */
    public abstract long contentLength();

    /** Writes the content of this request to {@code sink}. */
    public abstract void writeTo(BufferedSink sink) throws IOException;

}
