/*
 * Tracks Request3 objects in a set that keeps insertion order and ignores duplicates by equals().
 * All three methods lock on this object, so they can be called from different threads.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class RequestSet {
    public final Set<Request3> requests = new LinkedHashSet<>();


    public synchronized void add(Request3 request) {
        requests.add(request);
    }


    // removes the request from this class only.
    public synchronized void remove(Request3 request) {
        // Removing a request that is not in the set does nothing.
        requests.remove(request);
    }


    public synchronized boolean contains(Request3 request) {
        return requests.contains(request);
    }
}
