/*
 * Names an option by its string key, holds an optional default value, and passes the key and a
 * value to an updater that writes them into a message digest. Memory options use a shared no-op
 * updater and so add nothing to the digest; disk options carry a real updater. Equality and
 * hashing use the key alone, so two options with one key count as the same whatever their defaults
 * or updaters.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class Option<T> {
    public final T defaultValue;
    public final String key;
    public volatile byte[] keyBytes;
    public final Updater<T> updater;
    /**
     * A single shared updater that ignores its arguments; emptyUpdater casts it to any type.
     */
    public static final Updater<Object> NO_OP_UPDATER = new Updater<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        }
    };

    public interface Updater<T> {
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }

    @NonNull
    public static <T> Option<T> memory(@NonNull String key) {
        return new Option<>(key, null, emptyUpdater());
    }

    @NonNull
    public static <T> Option<T> memory(@NonNull String key, @NonNull T defaultValue) {
        return new Option<>(key, defaultValue, emptyUpdater());
    }

    public Option(@NonNull String key, @Nullable T defaultValue, @NonNull Updater<T> updater) {
        // An empty key or a null updater is rejected through Preconditions at construction.
        this.key = Preconditions.checkNotEmpty(key);
        this.defaultValue = defaultValue;
        this.updater = Preconditions.checkNotNull(updater);
    }

    @NonNull
    public static <T> Option<T> disk(@NonNull String key, @Nullable T defaultValue, @NonNull Updater<T> updater) {
        return new Option<>(key, defaultValue, updater);
    }

    @Nullable
    public T getDefaultValue() {
        return this.defaultValue;
    }

    @NonNull
    public static <T> Updater<T> emptyUpdater() {
        return (Updater<T>) NO_OP_UPDATER;
    }

    @NonNull
    public final byte[] getKeyBytes() {
        // The key's bytes in Glide's key charset are computed on first use and cached in a
        // volatile field; concurrent first calls may each compute the same bytes.
        if (this.keyBytes == null) {
            this.keyBytes = this.key.getBytes(Key.CHARSET);
        }
        return this.keyBytes;
    }

    public void update(@NonNull T value, @NonNull MessageDigest messageDigest) {
        this.updater.update(getKeyBytes(), value, messageDigest);
    }

    public String toString() {
        return "Option{key='" + this.key + '\'' + '}';
    }

    public boolean equals(Object obj) {
        // Only the key is compared, matching hashCode, so the default value and updater play no
        // part.
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    public int hashCode() {
        return this.key.hashCode();
    }
}
