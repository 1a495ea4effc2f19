// Stand-in for play-services-auth-base's GoogleAuthUtil, as the Drive credential (google-api-client-android)
// calls it: the access token of the account signed in through the GoogleSignIn stand-in.
package com.google.android.gms.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.IOException;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    /** The signed-in account's token; an account that is not signed in must sign in again. */
    public static String getToken(Context context, String accountName, String scope)
            throws IOException, UserRecoverableAuthException, GoogleAuthException {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null || !account.getEmail().equals(accountName)) {
            throw new UserRecoverableAuthException("NeedPermission",
                    GoogleSignIn.getClient(context, null).getSignInIntent());
        }
        // The scope is ignored and the sign-in's id token is returned, where the real call gives
        // an OAuth access token for the scope.
        return account.getIdToken();
    }

    /** Tokens live as long as the sign-in here, so there is nothing to clear. */
    public static void clearToken(Context context, String token)
            throws GooglePlayServicesAvailabilityException, GoogleAuthException, IOException {
    }
}
