package shadow.com.squareup.shared.serum.storage;

import java.util.Date;

/**
 * Metadata of a service as stored in the serum database.
 */
public interface SyncServiceMetaData {
  /**
   * Boxed types mean any field may be null, such as a value for a service that has never synced.
   */
  String serviceName();
  Long sequence();
  Long sessionId();
  Date lastSyncTimestamp();
  String syncToken();
  /** Did the local version sync get interrupted? */
  Boolean isVersionSyncIncomplete();
  /** Local version seq for the backend; we should sync new versions (or the first page, if we were interrupted). */
  Long appliedServerVersion();
}
