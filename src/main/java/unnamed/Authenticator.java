/*
 * Declares a hook that turns a response into an optional follow-up request, plus two shared
 * instances.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;

/**
 * Response authenticator.
 */
public interface Authenticator {

    Companion Companion = new Companion(null);

    Authenticator NONE = new Companion.AuthenticatorNone();
    Authenticator JAVA_NET =
        new JavaNetAuthenticator(null, 1, null);

    Request authenticate(Route route, Response response) throws IOException;

    final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Checks that response is not null and returns null on every call, so no follow-up request
         * is ever produced.
         */
        public static final class AuthenticatorNone implements Authenticator {
            @Override
            public Request authenticate(Route route, Response response) {
                Intrinsics.f(response, "response");
                return null;
            }
        }
    }

}
