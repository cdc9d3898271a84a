// Stand-in for play-services-games' SnapshotContents: an opened saved game's bytes, held in
// memory until SnapshotsClient.commitAndClose stores them.
package com.google.android.gms.games.snapshot;

import java.io.IOException;

public class SnapshotContents {
    private byte[] bytes;

    public SnapshotContents(byte[] bytes) { this.bytes = bytes.clone(); }

    public byte[] readFully() throws IOException { return bytes.clone(); }

    public void writeBytes(byte[] content) { bytes = content.clone(); }
}
