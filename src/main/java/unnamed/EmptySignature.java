/*
 * A Glide cache key that contributes nothing to the disk-cache digest. One shared instance is
 * handed out by obtain and shows a fixed name.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/** A signature that does not modify the data. */
public final class EmptySignature implements Key {
  public static final EmptySignature EMPTY_KEY = new EmptySignature();

  @NonNull
  public static EmptySignature obtain() {
    return EMPTY_KEY;
  }

  /**
   * Writing nothing leaves the digest exactly as the other keys built it.
   */
  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
