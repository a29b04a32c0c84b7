/*
 * Presents a stored service metadata row through the SyncServiceMetaData interface by forwarding
 * each getter to the matching column accessor of the wrapped row. equals, hashCode and toString
 * all use the wrapped row, so two wrappers are equal exactly when their rows are equal.
 */
package shadow.com.squareup.shared.serum.storage.tables;

import java.util.Date;
import java.util.Objects;

import shadow.com.squareup.shared.serum.storage.SyncServiceMetaData;

public class SyncServiceMetaDataWrapper implements SyncServiceMetaData {

  private final MetaData.ServiceMetaData metaData;

  public SyncServiceMetaDataWrapper(MetaData.ServiceMetaData metaData) {
    this.metaData = metaData;
  }

  @Override public String serviceName() {
    return metaData.service_name();
  }

  @Override public Long sessionId() {
    return metaData.session_id();
  }

  @Override public Long sequence() {
    return metaData.seq();
  }

  @Override public Long appliedServerVersion() {
    return metaData.applied_server_version();
  }

  @Override public Date lastSyncTimestamp() {
    return metaData.last_sync_timestamp();
  }

  @Override public String syncToken() {
    return metaData.sync_token();
  }

  @Override public Boolean isVersionSyncIncomplete() {
    return metaData.version_sync_incomplete();
  }

  @Override public int hashCode() {
    return Objects.hashCode(metaData);
  }

  /**
   * Compares only the wrapped rows, which keeps equals consistent with hashCode. Any object that
   * is not a SyncServiceMetaDataWrapper is unequal.
   */
  @Override public boolean equals(Object obj) {
    return obj instanceof SyncServiceMetaDataWrapper
        && metaData.equals(((SyncServiceMetaDataWrapper) obj).metaData);
  }

  @Override public String toString() {
    return metaData.toString();
  }
}
