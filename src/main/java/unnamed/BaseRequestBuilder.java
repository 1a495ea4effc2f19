package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.util.Preconditions;

/**
 * CHILD is the concrete builder type, so chained calls return it without casts. self() relies on
 * subclasses passing themselves as CHILD.
 */
public abstract class BaseRequestBuilder<CHILD extends BaseRequestBuilder<CHILD, TranscodeType>,
        TranscodeType> implements Cloneable {
  public TransitionFactory<? super TranscodeType> transition = NoTransition.getFactory();

  public final TransitionFactory<? super TranscodeType> getTransition() {
    return transition;
  }

  @SuppressWarnings("unchecked")
  public final CHILD self() {
    return (CHILD) this;
  }

  /**
   * Returns a copy of this object with all attributes equal to this object's attributes.
   */
  @Override
  @SuppressWarnings({"unchecked"})
  public final CHILD clone() {
    try {
      // Object.clone is shallow, so the copy shares the same transition object.
      return (CHILD) super.clone();
    } catch (CloneNotSupportedException e) {
      // This cannot happen while the class implements Cloneable; it is wrapped as unchecked
      // anyway.
      throw new RuntimeException(e);
    }
  }



  /**
     * Sets the transition to use and returns this object.
     *
     * @param transition the transition to use
     */
    @NonNull
    public final CHILD transitionOptions(@NonNull TransitionFactory<? super TranscodeType> transition) {
        this.transition = Preconditions.checkNotNull(transition);
        return self();
    }
}
