/*
 * Interceptor for the servant client that puts the ID token of the last signed-in Google account
 * into the Authorization header. The account is looked up per request, so the token reflects the
 * current sign-in state. It also logs the URL and whether an account token and a stored token
 * exist.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ServantAuthInterceptor implements Interceptor {
   // Sends the ID token of the last signed-in Google account as the Authorization header
   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(AppConfig.Companion.getAppContext());
      Logger3 logger = Logger3.INSTANCE;
      String idToken = null;
      // token values are masked in the log
      logger.debug("Req : " + chain.request().url() + ", token : " + (account != null && account.getIdToken() != null ? "<hidden>" : null));
      PreferenceStore.Companion preferences = PreferenceStore.Companion;
      String emptyToken = "";
      // Read only for the log line below; the header ignores this value.
      String storedToken = preferences.getString("login_toekn", "");
      logger.debug("token :2 " + (storedToken == null || storedToken.isEmpty() ? storedToken : "<hidden>") + " ");
      Request.Builder requestBuilder = chain.request().newBuilder();
      if (account != null) {
         idToken = account.getIdToken();
      }
      // addHeader appends rather than replaces, so any Authorization value already on the request
      // stays beside this one. An absent token yields an empty value.
      return chain.proceed(requestBuilder.addHeader("Authorization", idToken != null ? idToken : emptyToken).build());
   }
}
