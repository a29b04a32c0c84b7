/*
 * States a SyncSession emits, starting with SYNC_BEGIN.
 */
package shadow.com.squareup.shared.serum.sync;

public enum SyncState {
  SYNC_BEGIN,
  SYNC_CONTINUE,
  SYNC_COMPLETE
}
