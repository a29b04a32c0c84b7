/*
 * Immutable value that records whether sync is locked, whether a synthetic table rebuild is
 * required, the per-service metadata keyed by name and the pending put requests. The constructor
 * rejects a null map or list. Equality and hash codes both cover all four fields, and equals
 * accepts any SyncInfo by comparing through its accessors.
 */
package shadow.com.squareup.shared.serum.sync;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import shadow.com.squareup.shared.serum.network.SerumEndpoint;
import shadow.com.squareup.shared.serum.storage.SyncServiceMetaData;

/**
 * Value implementation of {@link SyncInfo}, holding the sync lock state, service metadata and pending
 * {@link SerumEndpoint.PutRequest}s.
 */
final class AutoValue_SyncInfo extends SyncInfo {

  private final boolean isSyncLocked;
  private final boolean isRequiresSyntheticTableRebuild;
  private final Map<String, SyncServiceMetaData> allServiceMetadata;
  private final List<SerumEndpoint.PutRequest> getPutRequests;

  AutoValue_SyncInfo(
      boolean isSyncLocked,
      boolean isRequiresSyntheticTableRebuild,
      Map<String, SyncServiceMetaData> allServiceMetadata,
      List<SerumEndpoint.PutRequest> getPutRequests) {
    this.isSyncLocked = isSyncLocked;
    this.isRequiresSyntheticTableRebuild = isRequiresSyntheticTableRebuild;
    // requireNonNull throws NullPointerException with the given message, so the map and list
    // accessors never return null. The references are stored as passed, not copied.
    this.allServiceMetadata = Objects.requireNonNull(allServiceMetadata, "Null allServiceMetadata");
    this.getPutRequests = Objects.requireNonNull(getPutRequests, "Null getPutRequests");
  }

  @Override
  boolean isSyncLocked() {
    return isSyncLocked;
  }

  @Override
  boolean isRequiresSyntheticTableRebuild() {
    return isRequiresSyntheticTableRebuild;
  }

  @Override
  Map<String, SyncServiceMetaData> allServiceMetadata() {
    return allServiceMetadata;
  }

  @Override
  List<SerumEndpoint.PutRequest> getPutRequests() {
    return getPutRequests;
  }

  @Override
  public String toString() {
    return "SyncInfo{"
        + "isSyncLocked=" + isSyncLocked + ", "
        + "isRequiresSyntheticTableRebuild=" + isRequiresSyntheticTableRebuild + ", "
        + "allServiceMetadata=" + allServiceMetadata + ", "
        + "getPutRequests=" + getPutRequests
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is compared through the SyncInfo accessor methods, not through this class's
    // fields, so any other SyncInfo subclass holding the same four values counts as equal.
    if (o instanceof SyncInfo) {
      SyncInfo that = (SyncInfo) o;
      return (this.isSyncLocked == that.isSyncLocked())
          && (this.isRequiresSyntheticTableRebuild == that.isRequiresSyntheticTableRebuild())
          && (this.allServiceMetadata.equals(that.allServiceMetadata()))
          && (this.getPutRequests.equals(that.getPutRequests()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in order by multiplying by 1000003 and then XORing in the field's hash.
    // Booleans use 1231 for true and 1237 for false, the same values Boolean.hashCode uses, so
    // objects that are equal always get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= isSyncLocked ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isRequiresSyntheticTableRebuild ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= allServiceMetadata.hashCode();
    h$ *= 1000003;
    h$ ^= getPutRequests.hashCode();
    return h$;
  }

}
