/*
 * Uses any non-null object as a cache key. Equality and hash codes come from the object, while the
 * disk cache key comes from its toString() text. Two wrapped objects are therefore the same in
 * memory only if equals() agrees, and on disk only if toString() agrees.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * A key that wraps an object and uses the object's {@link Object#hashCode()} and
 * {@link Object#equals(Object)} methods.
 */
public final class ObjectKey implements Key {
    public final Object object;


    public ObjectKey(@NonNull Object object) {
        this.object = Preconditions.checkNotNull(object);
    }


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the toString() text goes into the digest, encoded with Key's shared CHARSET.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }


    @Override
    public boolean equals(Object o) {
        // Null or any non-ObjectKey value is never equal.
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;

            return object.equals(other.object);
        }
        return false;
    }


    @Override
    public int hashCode() {
        return object.hashCode();
    }


    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
