package shadow.com.squareup.shared.serum.sync;

import com.google.auto.value.AutoValue;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import shadow.com.squareup.shared.serum.logging.SharedLogger;
import shadow.com.squareup.shared.serum.network.SerumEndpoint;
import shadow.com.squareup.shared.serum.storage.SyncServiceMetaData;
import shadow.com.squareup.shared.utils.ElapsedTime;
import shadow.com.squareup.shared.utils.TimeUtils;

/**
 * Immutable snapshot of sync state, read at once by SyncInfoRepository.
 */
@AutoValue
abstract class SyncInfo {
  abstract boolean isSyncLocked();

  // True if there was a rebuild of a synthetic table that needs to be backfilled with data.
  abstract boolean isRequiresSyntheticTableRebuild();

  // A mapping from service name to associated metadata.
  abstract Map<String, SyncServiceMetaData> allServiceMetadata();

  // Pending write requests.  Should be empty if the client has no session ID.
  abstract List<SerumEndpoint.PutRequest> getPutRequests();

  static SyncInfo create(
      boolean isSyncLocked,
      boolean isRequiringSyntheticTableRebuild,
      Map<String, SyncServiceMetaData> allServiceMetaData,
      List<SerumEndpoint.PutRequest> pendingPutRequests) {
    return new AutoValue_SyncInfo(
        isSyncLocked, isRequiringSyntheticTableRebuild, allServiceMetaData, pendingPutRequests);
  }

  /**
   * Checks whether the client should sync with the server for any of the specified {@code apis}.
   * For those APIs where the metadata indicates that the sync is incomplete, try again to finish
   * that sync.
   *
   * <p>If the API has not been synced, or its last sync is older than {@code maxAge}, then it's
   * time to sync.
   *
   * @param maxAge The time tolerance before we consider the last sync to be old.
   * @param apis A set of APIs that the client wishes to sync.
   * @return {@code true} if {@code apis} need to be synced
   */
  boolean isSyncRequired(ElapsedTime maxAge, Set<SerumEndpoint> apis) {
    // Returns on the first endpoint that needs a sync; an empty set of apis means no sync is
    // required.
    for (SerumEndpoint endpoint : apis) {
      // Assumes metadata exists for every endpoint's service name; a missing entry makes metaData
      // null and the next call throws NullPointerException. SyncInfoRepository asserts the names
      // match before building this object.
      SyncServiceMetaData metaData = allServiceMetadata().get(endpoint.serviceName());

      // The client should sync with the server if we:
      // 1. Have no last-sync timestamp for this service yet, or
      // 2. Our sync is incomplete, or
      // 3. Our metadata has expired (is older than maxAge).
      if (shouldSyncWithServer(
          maxAge, metaData.lastSyncTimestamp(), metaData.isVersionSyncIncomplete())) {
        return true;
      }
    }
    return false;
  }

  private boolean shouldSyncWithServer(
      ElapsedTime maxAge, @Nullable Date lastSynced, boolean isIncomplete) {
    // An incomplete version sync always wins, regardless of timestamps or maxAge.
    if (isIncomplete) {
      return true;
    }

    Date now = new Date();

    if (lastSynced == null) {
      SharedLogger.Logger.debug("Serum: No last-sync timestamp. Proceeding to sync.");
      return true;
    }

    // A timestamp in the future, such as after a clock change, cannot be trusted, so it forces a
    // sync instead of suppressing one indefinitely.
    if (now.before(lastSynced)) {
      SharedLogger.Logger.debug(
          "Serum: last-sync timestamp is *after* the current time! Ignoring timestamp and syncing.");
      return true;
    }

    // When the lastSynced timestamp is within maxAge, abort. Otherwise if it is 'maxAge' or
    // more it is time to sync.
    if (maxAge.isGreaterThan(TimeUtils.getElapsedTime(lastSynced, now))) {
      SharedLogger.Logger.debug("Serum: Aborting sync request; last-sync timestamp within max age.");
      return false;
    }

    SharedLogger.Logger.debug("Serum: Last sync happened too long ago, syncing.");
    return true;
  }
}
