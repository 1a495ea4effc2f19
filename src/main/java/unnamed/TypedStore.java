/*
 * Storage of values looked up by integer key and class.
 */
package unnamed;

public interface TypedStore {
    void clear();

    <T> T find(int key, Class<T> type);

    <T> T get(int key, Class<T> type);

    <T> void put(T value);

    void remove(int key);
}
