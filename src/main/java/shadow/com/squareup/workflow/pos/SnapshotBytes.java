package shadow.com.squareup.workflow.pos;

import shadow.okio.ByteString;

/**
 * The bytes of the relocated workflow snapshots, read through their JVM getter `bytes()`. The relocation leaves the
 * getter's signature in their Kotlin metadata with the unrelocated okio type, so a Kotlin caller of `bytes` compiles
 * to a `getBytes()` that the classes don't have.
 */
public final class SnapshotBytes {
  private SnapshotBytes() {
  }

  public static ByteString of(shadow.com.squareup.workflow.Snapshot snapshot) {
    return snapshot.bytes();
  }

  public static ByteString of(shadow.com.squareup.workflow1.Snapshot snapshot) {
    return snapshot.bytes();
  }
}
