/*
 * Follows a URL's HTTP redirects on a background task and reports the final URL to a listener.
 * resolve() starts the task; doInBackground follows at most ten hops, asking each URL for its
 * Location header with automatic redirects turned off. A non-3xx response, a missing Location or a
 * URL that UrlUtil does not treat as redirectable ends the chain at that URL. onPostExecute passes
 * a non-null result to onResolved; a null result or a cancellation ends in onFailure.
 */
package unnamed;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Resolves URL redirects in background and provides callback to listener.
 */

public class RedirectResolver extends AsyncTask<String, Void, String> {

    public final ResolveListener listener;


    public RedirectResolver(ResolveListener listener) {
        this.listener = listener;
    }


    public static void resolve(String url, ResolveListener listener) {
        RedirectResolver resolver = new RedirectResolver(listener);
        try {
            TaskExecutor.execute(resolver, new String[]{url});
        } catch (Exception e) {
            Log2.error("Failed to resolve url", e);
            // If the task cannot be started, the listener still gets exactly one failure callback.
            listener.onFailure();
        }
    }


    @Override
    public String doInBackground(String... params) {
        if (params == null || params.length == 0) {
            // Missing input yields null, which onPostExecute reports as a failure.
            return null;
        }

        int redirectTolerance = 10;
        int redirectCount = 0;
        String targetUrl = params[0];
        String prevUrl = null;

        try {
            while (targetUrl != null && redirectCount < redirectTolerance) {
                if (!UrlUtil.isRedirectable(targetUrl)) {
                    // A URL that is not redirectable is returned as is, without any request.
                    return targetUrl;
                }

                String prev = targetUrl;
                // Null here ends the loop. For example, if A redirects to B and B answers 200, the
                // loop runs twice and returns B.
                targetUrl = fetchLocation(prev);

                redirectCount++;
                prevUrl = prev;
            }
        } catch (IOException e) {
            // Any network error drops the whole chain, and the listener gets onFailure.
            return null;
        }

        // 마지막으로 요청한 URL 을 반환
        return prevUrl;
    }


    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);

        if (!isCancelled() && result != null) {
            listener.onResolved(result);
        } else {
            // Handled through onCancelled() so that a null result reaches the listener as
            // onFailure, the same way a real cancellation does.
            onCancelled();
        }
    }


    public final String fetchLocation(final String targetUrl) throws IOException {
        URL url = new URL(targetUrl);
        HttpURLConnection connection = null;

        try {
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // Redirects are turned off so that each hop's 3xx response and its Location header
            // stay visible to this code.
            connection.setInstanceFollowRedirects(false);
            int responseCode = connection.getResponseCode();

            String location = responseCode >= 300 && responseCode < 400
                    ? connection.getHeaderField("Location")
                    : null;
            return location != null ? new URL(url, location).toString() : null;

        } finally {
            if (connection != null) {
                // Runs on every path, including when getResponseCode throws.
                connection.disconnect();
            }
        }
    }


    @Override
    public void onCancelled() {
        super.onCancelled();
        listener.onFailure();
    }


    public interface ResolveListener {
        void onFailure();
        void onResolved(String url);
    }
}
