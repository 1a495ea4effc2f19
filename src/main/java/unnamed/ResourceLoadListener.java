/*
 * Callbacks for a Glide image load, reporting either a failure with an optional GlideException or
 * the ready resource with its data source.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface ResourceLoadListener<R> {
    boolean onLoadFailed(@Nullable GlideException error, Object model, Target<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, Target<R> target, DataSource origin, boolean isFirstResource);
}
