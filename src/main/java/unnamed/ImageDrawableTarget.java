package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * A target that displays {@link Drawable}s in an {@link ImageView}.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class ImageDrawableTarget extends ImageViewTarget<Drawable> {

  /**
   * @param view The view to wrap for loading {@link Drawable}s
   */
  @SuppressWarnings({"WeakerAccess"})
  public ImageDrawableTarget(ImageView view) {
    super(view);
  }

  @Override
  public void setResource(@Nullable Drawable drawable) {
    // A null drawable is passed through to the view, which then shows no image.
    view.setImageDrawable(drawable);
  }
}
