package com.squareup.shared.catalog.sync;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.shared.catalog.CatalogStore;
import com.squareup.shared.catalog.CatalogStoreProvider;
import com.squareup.shared.catalog.PendingWriteRequest;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2Object;
import com.squareup.shared.catalog.logging.CatalogLogger;
import com.squareup.shared.catalog.models.CatalogObject;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * CatalogSyncLocal provides the local store operations used during catalog sync.
 */
public class CatalogSyncLocal {
  /**
   * Locks are compared with equals, so a duplicate lock collapses into one entry and a single
   * unlock releases it.
   */
  private final Set<Object> locks = new LinkedHashSet<Object>();
  private final CatalogStoreProvider catalogStoreProvider;
  /**
   * Brackets a sync between beginVersionSync and endVersionSync; while true, only the in-sync
   * store accessor may be used.
   */
  private boolean versionSyncInProgress;

  public CatalogSyncLocal(CatalogStoreProvider catalogStoreProvider) {
    this.catalogStoreProvider = catalogStoreProvider;
  }

  /**
   * Returns false without touching the store when locked, or when the store declines to begin;
   * only a true result must be followed by endVersionSync.
   */
  public boolean beginVersionSync(long newServerVersion,
      List<CatalogObjectType> newSupportedObjectTypes,
      List<CatalogObjectType> clearedObjectTypes) {
    if (locked()) {
      CatalogLogger.Logger.debug("Catalog: Ignoring apply server version. Catalog is locked.");
      return false;
    }

    // The store is fetched through the out-of-sync accessor, so calling this while a sync is
    // already in progress throws before the store is asked.
    if (getCatalogStore().beginVersionSync(newServerVersion, newSupportedObjectTypes,
        clearedObjectTypes)) {
      // The flag is set only after the store accepted, so a declined begin leaves no sync marked
      // in progress.
      assertNoVersionSyncInProgress();
      versionSyncInProgress = true;
      CatalogLogger.Logger.debug("Catalog: Applying server version %s.", newServerVersion);
      return true;
    }

    return false;
  }

  /**
   * Throws rather than skipping when locked, because a sync already begun must not be left half
   * applied silently.
   */
  public void endVersionSync(long newServerVersion, boolean isFullServerResponse) {
    if (locked()) {
      // The open sync is rolled back, so neither this flag nor the store's transaction stays open.
      if (versionSyncInProgress) {
        versionSyncInProgress = false;
        catalogStoreProvider.get().endVersionSync(newServerVersion, false, new Date());
      }
      throw new IllegalStateException("endVersionSync() must not be called when Catalog is locked"
          + ".");
    }
    // The store is ended before the flag is cleared; if the store throws, the flag stays set and
    // ordinary store access keeps failing.
    getCatalogStoreInSync().endVersionSync(newServerVersion, isFullServerResponse, new Date());
    assertVersionSyncInProgress();
    versionSyncInProgress = false;
    CatalogLogger.Logger.debug("Catalog: End applying server version %s.", newServerVersion);
  }

  public void applyVersionBatch(List<CatalogObject<?>> cogsDeletes,
      List<CatalogObject<?>> cogsWrites,
      List<CatalogConnectV2Object> connectV2Deletes,
      List<CatalogConnectV2Object> connectV2Writes,
      boolean isFullServerResponse) {
    if (locked()) {
      throw new IllegalStateException("applyVersionBatch() must not be called when Catalog is "
          + "locked.");
    }
    CatalogLogger.Logger.debug("Catalog: Applying a batch of updates: cogs %s writes," +
            " %s deletes, connect v2 %s writes, %s deletes", cogsWrites.size(), cogsDeletes.size(),
        connectV2Writes.size(),
        connectV2Deletes.size());

    // Cogs changes are applied before Connect V2 changes; both go through the in-sync accessor, so
    // this throws unless a sync is in progress.
    getCatalogStoreInSync()
        .applyCogsVersionBatch(cogsDeletes, cogsWrites, isFullServerResponse);
    getCatalogStoreInSync()
        .applyConnectV2Batch(connectV2Deletes, connectV2Writes);
  }

  /**
   * @return true when a last sync timestamp has been stored, i.e. a server version has been
   * applied at least once.
   */
  public boolean hasAppliedServerVersion() {
    return getCatalogStore().readLastSyncTimestamp() != null;
  }

  /**
   * @throws IllegalStateException if a version sync is in progress.
   */
  public void assertNoVersionSyncInProgress() {
    if (versionSyncInProgress) {
      throw new IllegalStateException("Catalog sync in progress. No non-sync related operations on"
          + " CatalogStore is allowed.");
    }
  }

  /**
   * Reads the stored session ID.
   */
  Long readSessionId() {
    return getCatalogStore().readSessionId();
  }

  /**
   * Writes the session ID to storage.
   */
  void writeSessionId(long sessionId) {
    CatalogLogger.Logger.debug("Catalog: Writing session ID to storage.");
    getCatalogStore().writeSessionId(sessionId);
  }

  /**
   * Gets whether there is an incomplete version sync.
   */
  boolean readVersionSyncIncomplete() {
    return getCatalogStore().readVersionSyncIncomplete();
  }

  /**
   * Gets all the enqueued pending write requests.
   */
  List<PendingWriteRequest> readPendingWriteRequests() {
    return getCatalogStore().readPendingWriteRequests();
  }

  /**
   * Deletes an enqueued request. Does nothing while the catalog is locked.
   *
   * @param localId The localID associated with the enqueued request.
   */
  void deletePendingWriteRequest(long localId) {
    // Unlike the sync calls, a locked catalog makes this a silent no-op rather than an error.
    if (locked()) {
      return;
    }
    getCatalogStore().deletePendingWriteRequest(localId);
  }

  /**
   * @see CatalogStore#readCogsAppliedServerVersion()
   */
  long readCogsAppliedServerVersion() {
    return getCatalogStore().readCogsAppliedServerVersion();
  }

  /**
   * @see CatalogStore#readLastSyncTimestamp()
   */
  Date readLastSyncTimestamp() {
    return getCatalogStore().readLastSyncTimestamp();
  }

  /**
   * @see CatalogStore#readAllSyncedConnectV2ObjectTypes()
   */
  List<CatalogObjectType> readAllSyncedConnectV2ObjectTypes() {
    return getCatalogStore().readAllSyncedConnectV2ObjectTypes();
  }

  /**
   * Adds the given lock. While at least one lock is held, the catalog is locked.
   */
  void lock(Object lock) {
    locks.add(lock);
    CatalogLogger.Logger.debug("Catalog now has %d locks", locks.size());
  }

  /**
   * @throws IllegalStateException if the given lock is not held.
   */
  void unlock(Object lock) {
    // Releasing a lock that is not held, including releasing the same lock twice, throws.
    if (!locks.contains(lock)) {
      throw new IllegalStateException("Lock already released.");
    }
    locks.remove(lock);
    CatalogLogger.Logger.debug("Catalog now has %d locks", locks.size());
  }

  /**
   * True when at least one lock is held.
   */
  boolean locked() {
    return !locks.isEmpty();
  }

  /**
   * @see CatalogStoreProvider#resetAndThrow(String, Exception)
   */
  void resetAndThrow(String reason, Exception e) {
    catalogStoreProvider.resetAndThrow(reason, e);
  }

  /**
   * @see CatalogStore#requiresSyntheticTableRebuild()
   */
  boolean requiresSyntheticTableRebuild() {
    return getCatalogStore().requiresSyntheticTableRebuild();
  }

  /**
   * Rebuilds synthetic tables from locally synced data.
   *
   * @param progressNotifier A progress notifier for the rebuild.
   */
  void buildSyntheticTablesFromLocal(final CatalogStore.ProgressNotifier progressNotifier) {
    getCatalogStore().rebuildSyntheticTables(progressNotifier);
  }

  /**
   * Every ordinary read and write goes through here, so any of them fails while a version sync is
   * in progress.
   */
  private CatalogStore getCatalogStore() {
    assertNoVersionSyncInProgress();
    return catalogStoreProvider.get();
  }

  /**
   * Counterpart of getCatalogStore: sync-only operations fail unless a version sync is in
   * progress.
   */
  private CatalogStore getCatalogStoreInSync() {
    assertVersionSyncInProgress();
    return catalogStoreProvider.get();
  }

  private void assertVersionSyncInProgress() {
    if (!versionSyncInProgress) {
      throw new IllegalStateException("No Catalog sync in progress. No sync-related operations on"
          + " CatalogStore is allowed.");
    }
  }
}
