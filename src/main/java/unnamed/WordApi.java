/*
 * Retrofit declaration of one form-encoded POST call, plus a holder for the service's base URL.
 */
package unnamed;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WordApi {
    Companion COMPANION = Companion.INSTANCE;

    @FormUrlEncoded
    @POST("aget/tmtm.php")
    Object fetchWords(@FieldMap HashMap<String, String> body, Continuation<? super String> continuation);

    final class Companion {

        public static final String baseUrl = "https://api.service.example/";
        public static final Companion INSTANCE = new Companion();

        public final String getBaseUrl() {
            return baseUrl;
        }
    }
}
