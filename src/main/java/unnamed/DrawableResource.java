/*
 * Wraps a non-null Drawable as a Glide resource. get() hands out a fresh Drawable from the
 * constant state when there is one, so callers can change bounds or alpha without touching the
 * cached drawable; otherwise it returns the wrapped instance itself. initialize() prepares the
 * bitmap, or a GIF's first frame, for drawing ahead of time.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    public final T drawable;
    public DrawableResource(T drawable) {
        this.drawable = Preconditions.checkNotNull(drawable);
    }
    @NonNull
    @Override
    public final T get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Without a constant state every caller shares the same drawable object.
        return (T) (constantState == null ? drawable : constantState.newDrawable());
    }
    @Override
    public void initialize() {
        // Other Drawable types need no preparation here.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }
}
