// Stand-in for play-services-auth's GoogleSignInClient: sign-out and revoke forget the stored account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Opens nothing: the result comes from GoogleSignIn.standInSignIn. */
    public Intent getSignInIntent() {
        return new Intent(GoogleSignIn.ACTION_SIGN_IN);
    }

    public Task<Void> signOut() {
        GoogleSignIn.store(context).edit().clear().apply();
        return Tasks.forResult(null);
    }

    /**
     * Only signs out here; the real call also revokes the app's granted access.
     */
    public Task<Void> revokeAccess() {
        return signOut();
    }
}
