package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/** A resource wrapping an {@link BitmapDrawable}. */
public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
    public final Resource<Bitmap> bitmapResource;
    public final Resources resources;

    /**
     * Returns a new {@link BitmapDrawableResource} that wraps the given {@link Bitmap} resource,
     * or {@code null} if the given resource is null.
     *
     * @param resources The resources used to create the {@link BitmapDrawable}.
     *
     * @param bitmapResource The resource to wrap.
     */
    @Nullable
    public static Resource<BitmapDrawable> create(
            @NonNull Resources resources, @Nullable Resource<Bitmap> bitmapResource) {
        // A null input gives a null result rather than an exception.
        if (bitmapResource == null) {
            return null;
        }

        return new BitmapDrawableResource(resources, bitmapResource);
    }

    /**
     * @param bitmapResource The Resource containing the Bitmap.
     */
    public BitmapDrawableResource(
            @NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
        // Both arguments are required to be non-null here.
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapResource = Preconditions.checkNotNull(bitmapResource);
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @NonNull
    @Override
    public BitmapDrawable get() {
        // Each call makes a new drawable, but every drawable wraps the same bitmap from
        // bitmapResource.
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public int getSize() {
        // The size reported is that of the wrapped bitmap resource.
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        // Drawables returned by get() refer to the bitmap released here, so they should not be
        // used after this.
        bitmapResource.recycle();
    }

    @Override
    public void initialize() {
        // Only forwarded when the wrapped resource supports initialization.
        if (bitmapResource instanceof Initializable) {
            ((Initializable) bitmapResource).initialize();
        }
    }
}
