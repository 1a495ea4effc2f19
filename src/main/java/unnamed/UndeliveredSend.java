/*
 * A pending send that, on removal, hands its element to an undelivered-element callback along with
 * the continuation's context.
 */
package unnamed;

public final class UndeliveredSend<E> extends PendingSend<E> {
    public final UnaryCallback<E, UnitType> onUndeliveredElement;

    public UndeliveredSend(E element, ContinuationHandle<? super UnitType> continuation, UnaryCallback<? super E, UnitType> onUndeliveredElement) {
        super(element, continuation);
        this.onUndeliveredElement = (UnaryCallback<E, UnitType>) onUndeliveredElement;
    }

    @Override
    public void callUndeliveredElement() {
        UndeliveredElementHandler.callUndeliveredElement(this.onUndeliveredElement, getElement(), this.continuation.getContext());
    }

    @Override
    public boolean removeAndNotify() {
        // The callback runs only when the superclass removal succeeds; a failed removal returns
        // false without calling it.
        if (!super.removeAndNotify()) {
            return false;
        }
        callUndeliveredElement();
        return true;
    }
}
