// Stand-in for play-services-games' SnapshotMetadata: a saved game's unique name and time of
// last commit; Parcelable, as it travels in the picker's intents (see SnapshotsClient).
package com.google.android.gms.games.snapshot;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The library's SnapshotMetadata is an interface with more getters; this stub is a class keeping
 * only the unique name and last-modified timestamp.
 */
public class SnapshotMetadata implements Parcelable {
    private final String uniqueName;
    private final long lastModifiedTimestamp;

    public SnapshotMetadata(String uniqueName, long lastModifiedTimestamp) {
        this.uniqueName = uniqueName;
        this.lastModifiedTimestamp = lastModifiedTimestamp;
    }

    public String getUniqueName() { return uniqueName; }

    public long getLastModifiedTimestamp() { return lastModifiedTimestamp; }

    @Override
    public String toString() { return "SnapshotMetadata{" + uniqueName + ", " + lastModifiedTimestamp + "}"; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(uniqueName);
        out.writeLong(lastModifiedTimestamp);
    }

    public static final Creator<SnapshotMetadata> CREATOR = new Creator<SnapshotMetadata>() {
        @Override
        public SnapshotMetadata createFromParcel(Parcel in) { return new SnapshotMetadata(in.readString(), in.readLong()); }

        @Override
        public SnapshotMetadata[] newArray(int size) { return new SnapshotMetadata[size]; }
    };
}
