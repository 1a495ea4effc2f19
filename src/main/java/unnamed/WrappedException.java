package unnamed;

public class WrappedException extends ApiException2 {

  /**
   * The attached payload
   */
  public transient ErrorPayload payload;

  /**
   * @param inMessage Message
   * @param inPayload the attached payload
   */
  public WrappedException(String inMessage, ErrorPayload inPayload) {
    // No cause is passed; the payload travels in a field instead.
    super(inMessage, null);
    payload = inPayload;
  }

}
