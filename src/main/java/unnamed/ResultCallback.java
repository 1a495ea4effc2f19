/*
 * Callback that receives results and an end signal.
 */
package unnamed;

public interface ResultCallback {
    void onDone();

    void onResult(CallbackResult result);
}
