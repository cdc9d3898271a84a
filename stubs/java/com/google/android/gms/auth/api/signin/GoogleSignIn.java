// Stand-in for Google sign-in: signs in this device's own account, no server. The phone
// answers the sign-in Intent (action "com.google.android.gms.auth.GOOGLE_SIGN_IN") with
// RESULT_OK and any Intent; a null Intent fails with ApiException CANCELED. The account id is
// Settings.Secure.ANDROID_ID (else a hash of Build.FINGERPRINT), remembered until signOut in
// the private SharedPreferences "google_sign_in".
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String ACCOUNT = "account_id";
    private static Context app; // for getSignedInAccountFromIntent, which is given no Context

    private GoogleSignIn() {}

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        app = activity.getApplicationContext();
        return new GoogleSignInClient(app);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        app = context.getApplicationContext();
        String id = prefs(app).getString(ACCOUNT, null);
        return id == null ? null : new GoogleSignInAccount(id);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || app == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        String id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            id = Integer.toHexString(Build.FINGERPRINT.hashCode());
        }
        prefs(app).edit().putString(ACCOUNT, id).commit();
        return Tasks.forResult(new GoogleSignInAccount(id));
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
    }
}
