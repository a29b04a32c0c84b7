/*
 * Guards access to the sync database with two pieces of state: a flag that is set while a server
 * version is being applied, and a set of lock objects that block syncing. A version sync must run
 * in order: begin, any number of applyVersionBatch calls, then end. Those calls reach the database
 * through an accessor that requires the flag, and every other database call goes through one that
 * forbids it. While any lock is held, begin returns false, apply and end throw, and deleting a
 * pending write is skipped.
 */
package shadow.com.squareup.shared.serum.sync;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import shadow.com.squareup.shared.serum.logging.SharedLogger;
import shadow.com.squareup.shared.serum.model.ModelObject;
import shadow.com.squareup.shared.serum.model.ModelObjectKey;
import shadow.com.squareup.shared.serum.network.SerumEndpoint;
import shadow.com.squareup.shared.serum.network.WritableSessionState;
import shadow.com.squareup.shared.serum.storage.SyncDatabase;
import shadow.com.squareup.shared.serum.storage.SyncDatabaseProvider;
import shadow.com.squareup.shared.serum.storage.SyncServiceMetaData;

class SerumSyncLocal {
  private boolean versionSyncInProgress;
  /**
   * Locks are compared by equals and hashCode, so two distinct objects that compare equal share
   * one entry.
   */
  private final Set<Object> locks = new LinkedHashSet<>();

  private final SyncDatabaseProvider syncDatabaseProvider;

  @Inject
  public SerumSyncLocal(SyncDatabaseProvider syncDatabaseProvider) {
    this.syncDatabaseProvider = syncDatabaseProvider;
  }

  /**
   * Returns false without touching the database while locked, and also when the database declines
   * to begin. The flag is set only when the database call returns true.
   */
  boolean beginVersionSync(String serviceName, long serverVersion, String syncToken) {
    if (locked()) {
      SharedLogger.Logger.debug("Serum: Ignoring apply server version. Serum is locked.");
      return false;
    }
    // getSyncDatabase throws IllegalStateException if a version sync is already open, so a second
    // begin without an end fails before the database is asked.
    if (getSyncDatabase().beginVersionSync(serviceName, serverVersion, syncToken)) {
      assertNoVersionSyncInProgress();
      versionSyncInProgress = true;
      SharedLogger.Logger.debug("Serum: Applying server version %s.", serverVersion);
      return true;
    } else {
      return false;
    }
  }

  /**
   * When unlocked, the database records the result with the current time, and only after that is
   * the flag cleared. If that database call throws, the flag stays set.
   */
  void endVersionSync(String serviceName, long serverVersion, String syncToken, boolean appliedServerVersion) {
    if (locked()) {
      // The open sync is rolled back, so neither this flag nor the database's transaction stays
      // open.
      if (versionSyncInProgress) {
        versionSyncInProgress = false;
        syncDatabaseProvider.get().endVersionSync(serviceName, serverVersion, syncToken, false, new Date());
      }
      throw new IllegalStateException("endVersionSync() must not be called when Serum is locked.");
    }
    // getSyncDatabaseInSync throws when no begin succeeded, so an end without a matching begin
    // never reaches the database.
    getSyncDatabaseInSync().endVersionSync(serviceName, serverVersion, syncToken, appliedServerVersion, new Date());
    assertVersionSyncInProgress();
    versionSyncInProgress = false;
    SharedLogger.Logger.debug("Serum: End applying server version %s.", serverVersion);
  }

  void applyVersionBatch(List<ModelObjectKey<?>> deleteFromStorage, List<ModelObject<?>> writeToStorage) {
    if (locked()) {
      throw new IllegalStateException("applyVersionBatch() must not be called when Serum is locked.");
    }
    // Sizes are logged before the database call, so a null list fails here with
    // NullPointerException.
    SharedLogger.Logger.debug("Serum: Applying a batch of updates: %s writes, %s deletes", writeToStorage.size(), deleteFromStorage.size());
    getSyncDatabaseInSync().applyVersionBatch(deleteFromStorage, writeToStorage);
  }

  boolean isVersionSyncInProgress() {
    return versionSyncInProgress;
  }

  /**
   * Returns true if we've synced with the remote server for this service even once.
   */
  boolean hasAppliedServerVersion(String serviceName) {
    SyncServiceMetaData metaData = readAllServiceMetaData().get(serviceName);
    // Returns false when the service has no metadata entry or has never recorded a sync timestamp.
    return metaData != null && metaData.lastSyncTimestamp() != null;
  }

  void assertNoVersionSyncInProgress() {
    if (versionSyncInProgress) {
      throw new IllegalStateException("Serum sync in progress. No non-sync related operations on SyncDatabase is allowed.");
    }
  }

  Map<String, SyncServiceMetaData> readAllServiceMetaData() {
    return getSyncDatabase().readAllServiceMetadata();
  }

  void initializeServiceMetadata(Set<String> serviceNames) {
    getSyncDatabase().initializeServiceMetadata(serviceNames);
  }

  void writeSessionId(String serviceName, long sessionId) {
    SharedLogger.Logger.debug("Serum: Writing session ID to storage.");
    getSyncDatabase().writeSessionId(serviceName, sessionId);
  }

  List<SerumEndpoint.PutRequest> readPendingWriteRequests() {
    return getSyncDatabase().readPendingWriteRequests();
  }

  void deletePendingWriteRequest(WritableSessionState sessionState) {
    if (locked()) {
      // Silently do nothing while Serum is locked.
      return;
    }

    // Outside a lock this goes through getSyncDatabase, so it throws if a version sync is open.
    getSyncDatabase().deletePendingWriteRequest(sessionState);
  }

  /**
   * Lock Serum from conducting a sync. Returns lock used to unlock which will be same argument provided.
   */
  <T> T lock(T lock) {
    // Locks are kept in a set, so locking again with the same lock does not throw.
    locks.add(lock);
    SharedLogger.Logger.debug("Serum now has %d locks", locks.size());
    return lock;
  }

  <T> T unlock(T lock) {
    // Releasing a lock twice, or releasing one that was never added, throws. After removal the
    // same lock can be added again.
    if (!locks.contains(lock)) {
      throw new IllegalStateException("Lock already released.");
    }

    locks.remove(lock);
    SharedLogger.Logger.debug("Serum now has %d locks", locks.size());
    return lock;
  }

  boolean locked() {
    return !locks.isEmpty();
  }

  void resetAndThrow(String message, Exception exception) {
    syncDatabaseProvider.resetAndThrow(message, exception);
  }

  boolean requiresSyntheticTableRebuild() {
    return getSyncDatabase().requiresSyntheticTableRebuild();
  }

  void buildSyntheticTablesFromLocal() {
    getSyncDatabase().rebuildSyntheticTables();
  }

  /**
   * Used by every call that is not part of a version sync, and throws while one is open.
   */
  private SyncDatabase getSyncDatabase() {
    assertNoVersionSyncInProgress();
    return syncDatabaseProvider.get();
  }

  private SyncDatabase getSyncDatabaseInSync() {
    assertVersionSyncInProgress();
    return syncDatabaseProvider.get();
  }

  private void assertVersionSyncInProgress() {
    if (!versionSyncInProgress) {
      throw new IllegalStateException(
          "No Serum sync in progress. No sync-related operations on SyncDatabase is allowed.");
    }
  }
}
