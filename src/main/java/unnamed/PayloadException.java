/*
 * Carries a Jackson processing error together with the parser that raised it and, optionally, a
 * request payload. Both constructors take the error location from the parser, or use none when the
 * parser is null. getMessage appends the payload's text when one is set.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.util.RequestPayload;

public class PayloadException extends JsonProcessingException {

  /**
   * Marked transient, so the parser is left out when the exception is serialized.
   */
  public transient JsonParser request;
  public @Nullable RequestPayload payload;

  public PayloadException(JsonParser request, String message) {
    super(message, request == null ? null : request.getCurrentLocation());
    this.request = request;
  }

  public PayloadException(JsonParser request, String message, Throwable cause) {
    super(message, (request == null ? null : request.getCurrentLocation()), cause);
    this.request = request;
  }

  @Override
  public String getMessage() {
    final String superMessage = super.getMessage();
    // Without a payload, the message is exactly the one built by the superclass.
    if (payload != null) {
      // The payload is appended to the message.
      return new StringBuilder().append(superMessage).append("\nRequest payload : ")
          .append(payload.toString()).toString();
    }
    return superMessage;
  }

  public PayloadException withPayload(RequestPayload payload) {
    return this;
  }
}
