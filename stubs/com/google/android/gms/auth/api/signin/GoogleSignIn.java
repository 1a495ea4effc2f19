// Stand-in for play-services-auth's GoogleSignIn: the account comes from standInSignIn (the user's or a
// test's choice) and stays the last signed-in account, in the app's data, until sign-out or revoke.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class GoogleSignIn {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private static final String EXTRA_ACCOUNT = "googleSignInAccount";
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    static SharedPreferences store(Context context) {
        return context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    /**
     * The stand-in's sign-in screen: signs in the given account and returns the result Intent for
     * onActivityResult. The id follows the e-mail; the id token is new for each sign-in.
     */
    public static Intent standInSignIn(Context context, String email, String displayName) {
        String id = UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString();
        String json = new GoogleSignInAccount(id, UUID.randomUUID().toString(), email, displayName).toJson();
        store(context).edit().putString(EXTRA_ACCOUNT, json).apply();
        return new Intent().putExtra(EXTRA_ACCOUNT, json);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return GoogleSignInAccount.fromJson(store(context).getString(EXTRA_ACCOUNT, null));
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        // The options are ignored, so requested scopes or an id-token request change nothing,
        // while play-services-auth builds the client from them.
        return new GoogleSignInClient(context);
    }

    /** The account the sign-in screen returned; no account (back pressed) fails as cancelled. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String json = data != null ? data.getStringExtra(EXTRA_ACCOUNT) : null;
        if (json == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        return Tasks.forResult(GoogleSignInAccount.fromJson(json));
    }
}
