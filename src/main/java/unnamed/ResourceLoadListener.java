package unnamed;

import androidx.annotation.Nullable;

/**
 * R is the resource type passed to onResourceReady and the target.
 */
public interface ResourceLoadListener<R> {
    boolean onLoadFailed(@Nullable LoadFailure error, Object model, ResourceTarget<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, ResourceTarget<R> target, ResourceOrigin origin, boolean isFirstResource);
}
