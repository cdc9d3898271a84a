// Stand-in for play-services-games: hands out the clients of a signed-in account. Their data
// stays on the device, in the app's private SharedPreferences file "games_<account id>".
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Games {
    private Games() {}

    public static AchievementsClient getAchievementsClient(Activity activity, GoogleSignInAccount account) {
        return new AchievementsClient(prefs(activity, account));
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        return new LeaderboardsClient(prefs(activity, account));
    }

    public static SnapshotsClient getSnapshotsClient(Activity activity, GoogleSignInAccount account) {
        return new SnapshotsClient(prefs(activity, account));
    }

    private static SharedPreferences prefs(Context context, GoogleSignInAccount account) {
        return context.getApplicationContext().getSharedPreferences("games_" + account.getId(), Context.MODE_PRIVATE);
    }
}
