/*
 * Immutable value typed as the nested ServiceMetaData, carrying the same seven nullable fields:
 * service name, session id, sequence, applied server version, sync token, last sync time and an
 * incomplete flag. The constructor stores the fields unchecked. Equality and hashing cover all
 * seven fields, so an instance works as a map or set key as long as its Date is not mutated
 * afterwards.
 */
package shadow.com.squareup.shared.serum.storage.tables;

import java.util.Date;

final class AutoValue_MetaData_ServiceMetaData extends MetaData.ServiceMetaData {
  
  private final String service_name;
  
  private final Long session_id;
  
  private final Long seq;
  
  private final Long applied_server_version;
  
  private final String sync_token;
  
  /**
   * Kept and returned by reference with no copy, so mutating the Date from outside alters equals
   * and hashCode results for this value.
   */
  private final Date last_sync_timestamp;
  
  private final Boolean version_sync_incomplete;
  
  AutoValue_MetaData_ServiceMetaData(
      String service_name,
      Long session_id,
      Long seq,
      Long applied_server_version,
      String sync_token,
      Date last_sync_timestamp,
      Boolean version_sync_incomplete) {
    this.service_name = service_name;
    this.session_id = session_id;
    this.seq = seq;
    this.applied_server_version = applied_server_version;
    this.sync_token = sync_token;
    this.last_sync_timestamp = last_sync_timestamp;
    this.version_sync_incomplete = version_sync_incomplete;
  }
  
  @Override
  public String service_name() {
    return service_name;
  }
  
  @Override
  public Long session_id() {
    return session_id;
  }
  
  @Override
  public Long seq() {
    return seq;
  }
  
  @Override
  public Long applied_server_version() {
    return applied_server_version;
  }
  
  @Override
  public String sync_token() {
    return sync_token;
  }
  
  @Override
  public Date last_sync_timestamp() {
    return last_sync_timestamp;
  }
  
  @Override
  public Boolean version_sync_incomplete() {
    return version_sync_incomplete;
  }
  
  @Override
  public String toString() {
    // Null fields print as the word null rather than being omitted, because string concatenation
    // converts them that way.
    return "ServiceMetaData{"
      + "service_name=" + service_name
      + ", session_id=" + session_id
      + ", seq=" + seq
      + ", applied_server_version=" + applied_server_version
      + ", sync_token=" + sync_token
      + ", last_sync_timestamp=" + last_sync_timestamp
      + ", version_sync_incomplete=" + version_sync_incomplete
      + "}";
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read through its accessors, so any ServiceMetaData implementation with
    // equal field values compares equal. For null, instanceof is false, so the method returns
    // false.
    if (o instanceof MetaData.ServiceMetaData) {
      MetaData.ServiceMetaData that = (MetaData.ServiceMetaData) o;
      return ((this.service_name == null) ? (that.service_name() == null) : this.service_name.equals(that.service_name()))
           && ((this.session_id == null) ? (that.session_id() == null) : this.session_id.equals(that.session_id()))
           && ((this.seq == null) ? (that.seq() == null) : this.seq.equals(that.seq()))
           && ((this.applied_server_version == null) ? (that.applied_server_version() == null) : this.applied_server_version.equals(that.applied_server_version()))
           && ((this.sync_token == null) ? (that.sync_token() == null) : this.sync_token.equals(that.sync_token()))
           && ((this.last_sync_timestamp == null) ? (that.last_sync_timestamp() == null) : this.last_sync_timestamp.equals(that.last_sync_timestamp()))
           && ((this.version_sync_incomplete == null) ? (that.version_sync_incomplete() == null) : this.version_sync_incomplete.equals(that.version_sync_incomplete()));
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    // With all fields null, h becomes 1000003 after the first step. Each later step multiplies by
    // 1000003, letting int overflow wrap silently, and XORs in 0. The result is 1000003 to the
    // seventh power, wrapped to 32 bits.
    int h = 1;
    h *= 1000003;
    h ^= (this.service_name == null) ? 0 : this.service_name.hashCode();
    h *= 1000003;
    h ^= (this.session_id == null) ? 0 : this.session_id.hashCode();
    h *= 1000003;
    h ^= (this.seq == null) ? 0 : this.seq.hashCode();
    h *= 1000003;
    h ^= (this.applied_server_version == null) ? 0 : this.applied_server_version.hashCode();
    h *= 1000003;
    h ^= (this.sync_token == null) ? 0 : this.sync_token.hashCode();
    h *= 1000003;
    h ^= (this.last_sync_timestamp == null) ? 0 : this.last_sync_timestamp.hashCode();
    h *= 1000003;
    h ^= (this.version_sync_incomplete == null) ? 0 : this.version_sync_incomplete.hashCode();
    return h;
  }
  
}
