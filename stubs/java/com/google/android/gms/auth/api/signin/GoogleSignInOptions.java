// Stand-in for Google sign-in's GoogleSignInOptions: the local account needs no scopes, so
// the requested ones are accepted and not kept (see GoogleSignIn).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions();

    private GoogleSignInOptions() {}

    public static final class Builder {
        public Builder(GoogleSignInOptions options) {}

        public Builder requestScopes(Scope scope, Scope... more) { return this; }

        public GoogleSignInOptions build() { return new GoogleSignInOptions(); }
    }
}
