package unnamed;

import java.util.Queue;

/**
 * Object pool holding at most 20 released objects.
 *
 * @param <T> pooled type
 */
public abstract class ObjectPool<T extends Poolable> {

  public final Queue<T> pool = PoolUtils.createQueue(20);

  public abstract T create();


  /**
   * Release the object.
   *
   * @param object Object.
   */
  public void release(T object) {
    // Once 20 objects are held, further released ones are dropped.
    if (pool.size() < 20) {
      pool.offer(object);
    }
  }


  /**
   * Acquire the object.
   *
   * @return Object.
   */
  public T acquire() {
    // An empty pool never blocks; a fresh object is created instead.
    T object = pool.poll();
    if (object == null) {
      return create();
    }
    return object;
  }
}
