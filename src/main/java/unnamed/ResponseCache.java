/*
 * Cache operations for responses: looking up, opening and storing entries, plus writing, flushing
 * and aborting.
 */
package unnamed;

import java.io.IOException;

public interface ResponseCache {
    void abort() throws IOException;

    CacheResponse.Writer beginWrite(boolean append) throws IOException;

    void flush() throws IOException;

    CacheBody lookup(CacheResponse response);

    CacheSink open(CacheRequest request, long length);

    void store(CacheRequest request) throws IOException;
}
