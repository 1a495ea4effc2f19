/*
 * Glide fetcher that opens a content Uri as a read-only AssetFileDescriptor through the
 * ContentResolver. LocalUriFetcher calls these hooks to load the data and release it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.LocalUriFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorLoader extends LocalUriFetcher<AssetFileDescriptor> {
  public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @Override
  public void close(AssetFileDescriptor data) throws IOException {
    data.close();
  }

  @Override
  public AssetFileDescriptor loadResource(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {
    AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
    // The resolver can return null instead of throwing. That case becomes a FileNotFoundException,
    // which LocalUriFetcher reports to Glide as a failed load.
    if (descriptor == null) {
      throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }
    return descriptor;
  }

  @NonNull
  @Override
  public Class<AssetFileDescriptor> getDataClass() {
    return AssetFileDescriptor.class;
  }
}
