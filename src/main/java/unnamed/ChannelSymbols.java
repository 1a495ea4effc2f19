/*
 * Fixed marker objects that channel operations return or store to signal outcomes, such as empty,
 * offer success or failure, poll failure and enqueue failure.
 */
package unnamed;

/**
 * Each marker is a single shared instance, so it can be compared by identity.
 */
public final class ChannelSymbols {
    public static final NamedSymbol EMPTY = new NamedSymbol("EMPTY");
    public static final NamedSymbol OFFER_SUCCESS = new NamedSymbol("OFFER_SUCCESS");
    public static final NamedSymbol OFFER_FAILED = new NamedSymbol("OFFER_FAILED");
    public static final NamedSymbol POLL_FAILED = new NamedSymbol("POLL_FAILED");
    public static final NamedSymbol ENQUEUE_FAILED = new NamedSymbol("ENQUEUE_FAILED");
    public static final NamedSymbol ON_CLOSE_HANDLER_INVOKED = new NamedSymbol("ON_CLOSE_HANDLER_INVOKED");
}
