// Stand-in for Google sign-in's GoogleSignInClient (see GoogleSignIn): silentSignIn gives the
// remembered account or fails with ApiException SIGN_IN_REQUIRED; signOut forgets it.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) { this.context = context; }

    public Intent getSignInIntent() { return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN"); }

    /**
     * No token is checked or refreshed, unlike the real silent sign-in; a remembered id alone
     * succeeds.
     */
    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        return account != null ? Tasks.forResult(account)
                : Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
    }

    public Task<Void> signOut() {
        GoogleSignIn.prefs(context).edit().remove(GoogleSignIn.ACCOUNT).commit();
        return Tasks.forResult(null);
    }
}
