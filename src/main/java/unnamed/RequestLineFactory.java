package unnamed;

import java.net.Proxy;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Create request line
 */
public final class RequestLineFactory {

    /**
     * A single shared instance; the class keeps no state.
     */
    public static final RequestLineFactory INSTANCE = new RequestLineFactory();

    /**
     * Returns the request status line, like "GET / HTTP/1.1".
     */
    public final String buildRequestLine(Request request, Proxy.Type proxyType) {

        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(proxyType, "proxyType");

        StringBuilder builder = new StringBuilder();
        builder.append(request.method());
        builder.append(' ');

        final RequestLineFactory requestLineFactory = RequestLineFactory.INSTANCE;
        if (requestLineFactory.useAbsoluteForm(request, proxyType)) {
            builder.append(request.url());
            return builder.append(" HTTP/1.1").toString();
        } else {
            builder.append(requestLineFactory.getPathAndQuery(request.url()));
            return builder.append(" HTTP/1.1").toString();
        }
    }

    /** Returns true if the request line should contain the full URL with host and port (like "GET
     http://android.com/foo HTTP/1.1") or only the path (like "GET /foo HTTP/1.1"). */
    public final boolean useAbsoluteForm(Request request,
                                   Proxy.Type proxyType) {
        // Only plain HTTP through an HTTP proxy uses the full URL. HTTPS requests, direct
        // connections and SOCKS get the path form.
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    /**
     * Returns the path to request, like the '/index.html' in 'GET /index.html HTTP/1.1'.
     * Includes the query component if it exists.
     */
    public final String getPathAndQuery(HttpUrl url) {

        Intrinsics.checkNotNullParameter(url, "url");

        String path = url.encodedPath();
        String query = url.encodedQuery();
        // A non-null query, even an empty one, adds '?': path "/a" with query "" gives "/a?".
        return query != null
                ? (path + '?' + query)
                : path;
    }
}
