package unnamed;

import java.util.HashMap;

public interface WordApi {
    /**
     * Single shared instance that exposes baseUrl.
     */
    Companion COMPANION = Companion.INSTANCE;

    @mh3
    @wh3("aget/tmtm.php")
    Object fetchWords(@lh3 HashMap<String, String> body, Continuation<? super String> continuation);

    final class Companion {

        public static final String baseUrl = "https://api.service.example/";
        public static final Companion INSTANCE = new Companion();

        public final String getBaseUrl() {
            return baseUrl;
        }
    }
}
