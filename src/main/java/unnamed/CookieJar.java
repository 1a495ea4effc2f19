/*
 * Defines how cookies are kept from responses and given back to requests; NO_COOKIES drops every
 * cookie it is handed and always supplies an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieJar {

    CookieJar.Companion companion = new CookieJar.Companion();
    CookieJar NO_COOKIES = new CookieJar.Companion.NoCookies();

    public void saveFromResponse(HttpUrl url, List<Cookie> cookies);

    public List<Cookie> loadForRequest(HttpUrl url);

    public static final class Companion {

        /**
         * Stateless, so the single NO_COOKIES instance can be shared by any number of clients.
         */
        public static final class NoCookies implements CookieJar {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                return CollectionsKt.emptyList();
            }
        }
    }
}
