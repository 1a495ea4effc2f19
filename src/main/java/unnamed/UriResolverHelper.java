/*
 * Returns the given URI unchanged and ignores the resolver.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ResolvingDataSource;

public final class UriResolverHelper {
    public static Uri resolve(ResolvingDataSource.Resolver resolver, Uri uri) {
        return uri;
    }
}
