/*
 * Contract for writing data of type T to a File under the given Options, returning a boolean
 * result.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface ResourceEncoder<T> {
   boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
