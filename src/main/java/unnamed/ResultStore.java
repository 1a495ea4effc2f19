/*
 * Loads and saves lists of StoreEntry, keyed by StoreKey.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public interface ResultStore {
    /**
     * A no-op store: save discards its input and load always returns an immutable empty list.
     */
    public static final ResultStore EMPTY = new ResultStore() { // from class: unnamed.ResultStore.1
        @Override // unnamed.ResultStore
        public void save(StoreKey key, List<StoreEntry> list) {
        }

        @Override // unnamed.ResultStore
        public List<StoreEntry> load(StoreKey key) {
            return Collections.emptyList();
        }
    };

    List<StoreEntry> load(StoreKey key);

    void save(StoreKey key, List<StoreEntry> list);
}
