package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;

public class WrappedException extends JsonProcessingException {

  /**
   * The attached payload
   */
  public transient JsonGenerator payload;

  /**
   * @param inMessage Message
   * @param inPayload the attached payload
   */
  public WrappedException(String inMessage, JsonGenerator inPayload) {
    // No cause is passed; the payload travels in a field instead.
    super(inMessage, (Throwable) null);
    payload = inPayload;
  }

}
