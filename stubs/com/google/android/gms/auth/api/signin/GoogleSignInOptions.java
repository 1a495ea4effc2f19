// Stand-in for play-services-auth's GoogleSignInOptions: the sign-in stand-in asks for nothing, so they hold nothing.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    public static final class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestEmail() {
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... scopes) {
            return this;
        }

        /**
         * Drops every requested option, which the real builder keeps in the options.
         */
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
