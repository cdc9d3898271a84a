// Stand-in for play-services-games' SnapshotsClient (saved games): keys "snapshot:<name>"
// (Base64 bytes) and "snapshotTime:<name>" (millis of last commit, always rising) of the
// account's store (see Games). open(name, true) creates a missing one, empty.
// Conflicts: an opened copy remembers the commit it was read from (its timestamp). Committing it
// after another copy of that name was committed meanwhile (two saves under way at once) can't
// overwrite the newer data: it is kept aside ("unmerged:<name>", "unmergedTime:<name>") and the
// next open of that name reports a conflict, id = the name, between the stored copy
// (getSnapshot) and the kept one (getConflictingSnapshot). resolveConflict(id, chosen) stores the
// chosen one's bytes, drops the kept one and answers as open does.
// The picker is an Intent, action "com.google.android.gms.games.SHOW_SELECT_SNAPSHOT", whose
// extra EXTRA_SNAPSHOT_METADATA_LIST (getParcelableArrayListExtra) lists the saved games, newest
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
    private static final String DATA = "snapshot:", TIME = "snapshotTime:", KEPT = "unmerged:", KEPT_TIME = "unmergedTime:";
    private final SharedPreferences prefs;

    SnapshotsClient(SharedPreferences prefs) { this.prefs = prefs; }

    public Task<DataOrConflict<Snapshot>> open(String name, boolean createIfNotFound) {
        if (!prefs.contains(DATA + name) && !(createIfNotFound && store(name, new byte[0]))) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "Cannot open saved game " + name)));
        }
        Snapshot stored = copy(DATA, TIME, name);
        return Tasks.forResult(prefs.contains(KEPT + name)
                ? new DataOrConflict<>(null, new SnapshotConflict(name, stored, copy(KEPT, KEPT_TIME, name)))
                : new DataOrConflict<>(stored, null));
    }

    public Task<DataOrConflict<Snapshot>> open(SnapshotMetadata metadata) {
        return open(metadata.getUniqueName(), false);
    }

    public Task<SnapshotMetadata> commitAndClose(Snapshot snapshot, SnapshotMetadataChange change) {
        String name = snapshot.getMetadata().getUniqueName();
        try {
            byte[] bytes = snapshot.getSnapshotContents().readFully();
            boolean stale = snapshot.getMetadata().getLastModifiedTimestamp() != prefs.getLong(TIME + name, 0);
            boolean ok = stale ? prefs.edit().putString(KEPT + name, Base64.encodeToString(bytes, Base64.NO_WRAP))
                    .putLong(KEPT_TIME + name, next(name)).commit() : store(name, bytes);
            return ok ? Tasks.forResult(new SnapshotMetadata(name, prefs.getLong((stale ? KEPT_TIME : TIME) + name, 0)))
                    : Tasks.forException(new IOException("Cannot write saved game " + name));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    public Task<DataOrConflict<Snapshot>> resolveConflict(String conflictId, Snapshot snapshot) {
        if (!prefs.contains(KEPT + conflictId)) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, "No conflict " + conflictId)));
        }
        try {
            if (!store(conflictId, snapshot.getSnapshotContents().readFully())) {
                return Tasks.forException(new IOException("Cannot write saved game " + conflictId));
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        prefs.edit().remove(KEPT + conflictId).remove(KEPT_TIME + conflictId).commit();
        return open(conflictId, false);
    }

    public Task<Intent> getSelectSnapshotIntent(String title, boolean allowAddButton, boolean allowDelete, int maxSnapshots) {
        ArrayList<SnapshotMetadata> list = new ArrayList<>();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(TIME)) {
                list.add(new SnapshotMetadata(key.substring(TIME.length()), prefs.getLong(key, 0)));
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
                .putLong(TIME + name, next(name)).commit();
    }

    /** A commit time later than the stored one, so that copies of two commits never look alike. */
    private long next(String name) {
        return Math.max(System.currentTimeMillis(), Math.max(prefs.getLong(TIME + name, 0), prefs.getLong(KEPT_TIME + name, 0)) + 1);
    }

    private Snapshot copy(String data, String time, String name) {
        return new Snapshot(new SnapshotMetadata(name, prefs.getLong(time + name, 0)),
                new SnapshotContents(Base64.decode(prefs.getString(data + name, ""), Base64.NO_WRAP)));
    }

    public static final class DataOrConflict<T> {
        private final T data;
        private final SnapshotConflict conflict;

        DataOrConflict(T data, SnapshotConflict conflict) {
            this.data = data;
            this.conflict = conflict;
        }

        public boolean isConflict() { return conflict != null; }

        public T getData() {
            if (conflict != null) {
                throw new IllegalStateException("getData() on a conflict");
            }
            return data;
        }

        public SnapshotConflict getConflict() { return conflict; }
    }

    /** A conflict reported by open (see the top comment). */
    public static final class SnapshotConflict {
        private final String conflictId;
        private final Snapshot snapshot, conflictingSnapshot;

        SnapshotConflict(String conflictId, Snapshot snapshot, Snapshot conflictingSnapshot) {
            this.conflictId = conflictId;
            this.snapshot = snapshot;
            this.conflictingSnapshot = conflictingSnapshot;
        }

        public Snapshot getSnapshot() { return snapshot; }

        public Snapshot getConflictingSnapshot() { return conflictingSnapshot; }

        public String getConflictId() { return conflictId; }
    }
}
