/*
 * Declares an object that may expose a nullable string identifier.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface Identifiable {

    @Nullable
    String getIdentifier();
}
