// Stand-in for play-services-auth's GoogleSignInAccount: the account a user gave to the sign-in stand-in.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.net.Uri;

import com.google.android.gms.common.api.Scope;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Set;

public class GoogleSignInAccount {
    private final String id;
    private final String idToken;
    private final String email;
    private final String displayName;

    GoogleSignInAccount(String id, String idToken, String email, String displayName) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return null;
    }

    public String getFamilyName() {
        return null;
    }

    public Uri getPhotoUrl() {
        return null;
    }

    public String getServerAuthCode() {
        return null;
    }

    /**
     * Always false here, while the real account reports expired once its sign-in's expiration time
     * has passed.
     */
    public boolean isExpired() {
        return false;
    }

    public Account getAccount() {
        return new Account(email, "com.google");
    }

    /**
     * Always empty here, while the real account lists the scopes the user granted.
     */
    public Set<Scope> getGrantedScopes() {
        return Collections.emptySet();
    }

    String toJson() {
        try {
            return new JSONObject().put("id", id).put("idToken", idToken).put("email", email)
                    .put("displayName", displayName).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static GoogleSignInAccount fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            return new GoogleSignInAccount(o.getString("id"), o.getString("idToken"), o.getString("email"),
                    o.optString("displayName", null));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
