package com.squareup.jailkeeper

import com.squareup.shared.catalog.sync.SyncError
import io.reactivex.Observable

/**
 * Ensures the app hasn't been jailed and syncs the catalog when appropriate.
 */
interface JailKeeper {
  /**
   * Current [State] of the JailKeeper.
   */
  val state: State

  /**
   * The app is "locked" while the catalog is not ready and there are items in the catalog:
   * keeping the jail locked prevents checkout / cart and other buggy features from
   * recovering from a corrupted catalog.
   */
  val isJailUnlocked: Observable<Boolean>

  /**
   * Starts the in-app sync's state machine. Results are observable with [state].
   */
  fun foregroundSync(): State

  /**
   * Runs a background sync to boot up the catalog. Does nothing if there is already a
   * sync in progress.
   */
  fun backgroundSync()

  /**
   * Flow of states: UNKNOWN, then INITIALIZING or SYNCING, ending in READY or FAILED.
   */
  sealed class State {
    /** Catalog does not know if it's ready or not. This is the default value.  */
    object UNKNOWN : State()

    /** Catalog started initialization process.  */
    object INITIALIZING : State()

    /** Catalog started sync but hasn't finished yet.  */
    object SYNCING : State()

    /** Catalog is ready to be used, i.e. has items in it.  */
    object READY : State()

    /** Catalog sync failed.  */
    data class FAILED(val failureReason: Reason) : State() {

      sealed class Reason {
        /**
         * The catalog sync reported an error.
         */
        data class CatalogSyncError(val syncError: SyncError) : FAILED.Reason()
        /**
         * A call failed with an exception rather than a sync error.
         */
        data class ServiceError(val throwable: Throwable) : FAILED.Reason()
        /**
         * Sync finished but the catalog still was not ready.
         */
        object CatalogNotReadyAfterSync : FAILED.Reason()
      }
    }
  }
}
