// Stand-in for play-services-games' SnapshotsClient (saved games): keys "snapshot:<name>"
// (Base64 bytes) and "snapshotTime:<name>" (millis of last commit) of the account's store (see
// Games). open(name, true) creates a missing one, empty. One store, no server copy: nothing
// conflicts, so no open reports a conflict and resolveConflict fails. The picker is an Intent,
// action "com.google.android.gms.games.SHOW_SELECT_SNAPSHOT", whose extra
// EXTRA_SNAPSHOT_METADATA_LIST (getParcelableArrayListExtra) lists the saved games, newest
// first, at most maxSnapshots; answer RESULT_OK with an Intent holding the chosen one under
// EXTRA_SNAPSHOT_METADATA.
package com.google.android.gms.games;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.ArrayList;

public class SnapshotsClient {
    public static final String EXTRA_SNAPSHOT_METADATA = "com.google.android.gms.games.SNAPSHOT_METADATA";
    public static final String EXTRA_SNAPSHOT_METADATA_LIST = "com.google.android.gms.games.SNAPSHOT_METADATA_LIST";
    private static final String DATA = "snapshot:", TIME = "snapshotTime:";
    private final SharedPreferences prefs;

    SnapshotsClient(SharedPreferences prefs) { this.prefs = prefs; }

    public Task<DataOrConflict<Snapshot>> open(String name, boolean createIfNotFound) {
        if (!prefs.contains(DATA + name) && !(createIfNotFound && store(name, new byte[0]))) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "Cannot open saved game " + name)));
        }
        byte[] bytes = Base64.decode(prefs.getString(DATA + name, ""), Base64.NO_WRAP);
        return Tasks.forResult(new DataOrConflict<>(new Snapshot(metadata(name), new SnapshotContents(bytes))));
    }

    public Task<DataOrConflict<Snapshot>> open(SnapshotMetadata metadata) {
        return open(metadata.getUniqueName(), false);
    }

    public Task<SnapshotMetadata> commitAndClose(Snapshot snapshot, SnapshotMetadataChange change) {
        String name = snapshot.getMetadata().getUniqueName();
        try {
            return store(name, snapshot.getSnapshotContents().readFully()) ? Tasks.forResult(metadata(name))
                    : Tasks.forException(new IOException("Cannot write saved game " + name));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    public Task<DataOrConflict<Snapshot>> resolveConflict(String conflictId, Snapshot snapshot) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, "No conflict " + conflictId)));
    }

    public Task<Intent> getSelectSnapshotIntent(String title, boolean allowAddButton, boolean allowDelete, int maxSnapshots) {
        ArrayList<SnapshotMetadata> list = new ArrayList<>();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(TIME)) {
                list.add(metadata(key.substring(TIME.length())));
            }
        }
        list.sort((a, b) -> Long.compare(b.getLastModifiedTimestamp(), a.getLastModifiedTimestamp()));
        if (maxSnapshots > 0 && list.size() > maxSnapshots) {
            list.subList(maxSnapshots, list.size()).clear();
        }
        return Tasks.forResult(new Intent("com.google.android.gms.games.SHOW_SELECT_SNAPSHOT")
                .putParcelableArrayListExtra(EXTRA_SNAPSHOT_METADATA_LIST, list));
    }

    private boolean store(String name, byte[] bytes) {
        return prefs.edit().putString(DATA + name, Base64.encodeToString(bytes, Base64.NO_WRAP))
                .putLong(TIME + name, System.currentTimeMillis()).commit();
    }

    private SnapshotMetadata metadata(String name) {
        return new SnapshotMetadata(name, prefs.getLong(TIME + name, 0));
    }

    public static class DataOrConflict<T> {
        private final T data;

        DataOrConflict(T data) { this.data = data; }

        public boolean isConflict() { return false; }

        public T getData() { return data; }

        public SnapshotConflict getConflict() { return null; }
    }

    /** Nothing here conflicts (see the top comment), so nothing here makes one. */
    public abstract static class SnapshotConflict {
        public abstract Snapshot getSnapshot();

        public abstract Snapshot getConflictingSnapshot();

        public abstract String getConflictId();
    }
}
