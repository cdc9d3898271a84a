// Stand-in for play-services-games' LeaderboardsClient: key "leaderboard:<id>" of the account's
// store (see Games) holds the best (highest) score. The leaderboards screen: action
// "com.google.android.gms.games.SHOW_LEADERBOARDS".
package com.google.android.gms.games;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LeaderboardsClient {
    private final SharedPreferences prefs;

    LeaderboardsClient(SharedPreferences prefs) { this.prefs = prefs; }

    public void submitScore(String leaderboardId, long score) {
        String key = "leaderboard:" + leaderboardId;
        if (!prefs.contains(key) || prefs.getLong(key, 0) < score) {
            prefs.edit().putLong(key, score).apply();
        }
    }

    public Task<Intent> getAllLeaderboardsIntent() {
        return Tasks.forResult(new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS"));
    }
}
