package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

/**
 * Thrown when a stream is reset.
 */
public final class StreamResetException extends IOException {

  /** Identifies the reason why the stream was reset. */
  public final ErrorCode errorCode;

  public StreamResetException(ErrorCode errorCode) {
    // The message embeds the code, as "stream was reset: " followed by its string form.
    super("stream was reset: " + errorCode);
    this.errorCode = errorCode;
  }
}
