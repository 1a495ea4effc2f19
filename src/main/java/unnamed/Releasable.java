/*
 * Tracks whether an object has been released, so callers can fail fast with an
 * IllegalStateException once it has.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class Releasable {
  @NonNull
  public static Releasable create() {
    return new ReleasableImpl();
  }

  public abstract void setReleased(boolean released);

  public abstract void throwIfReleased();

  public static class ReleasableImpl extends Releasable {
    /**
     * Volatile, so a release set on one thread is seen by throwIfReleased on another.
     */
    public volatile boolean released;

    @Override
    public void setReleased(boolean released) {
      this.released = released;
    }

    @Override
    public void throwIfReleased() {
      if (released) {
        throw new IllegalStateException("Already released");
      }
    }
  }
}
