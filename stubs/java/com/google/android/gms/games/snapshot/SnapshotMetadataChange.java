// Stand-in for play-services-games' SnapshotMetadataChange: the app sets no field, so a commit
// changes only the bytes and timestamp (see SnapshotsClient).
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadataChange {
    private SnapshotMetadataChange() {}

    public static final class Builder {
        public SnapshotMetadataChange build() { return new SnapshotMetadataChange(); }
    }
}
