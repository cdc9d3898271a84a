// Stand-in for play-services-games' AchievementsClient: keys "achievement:<id>:unlocked" and
// "achievement:<id>:steps" (summed: step goals live on Google's server) of the account's store
// (see Games). The achievements screen: action "com.google.android.gms.games.SHOW_ACHIEVEMENTS".
package com.google.android.gms.games;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AchievementsClient {
    private final SharedPreferences prefs;

    AchievementsClient(SharedPreferences prefs) { this.prefs = prefs; }

    public void unlock(String id) {
        prefs.edit().putBoolean("achievement:" + id + ":unlocked", true).apply();
    }

    public void increment(String id, int numSteps) {
        String key = "achievement:" + id + ":steps";
        prefs.edit().putInt(key, prefs.getInt(key, 0) + numSteps).apply();
    }

    public Task<Intent> getAchievementsIntent() {
        return Tasks.forResult(new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS"));
    }
}
