/*
 * Value implementation of GetRequest with a required last-applied server version and an optional
 * sync token and cursor. Equality and hashing treat a null token or cursor as a value that equals
 * only another null.
 */
package shadow.com.squareup.shared.serum.network;

final class AutoValue_SerumEndpoint_GetRequest extends SerumEndpoint.GetRequest {

  private final Long lastAppliedServerVersion;
  private final String syncToken;
  private final String cursor;

  AutoValue_SerumEndpoint_GetRequest(
      Long lastAppliedServerVersion,
      String syncToken,
      String cursor) {
    // Only the version is mandatory; a null syncToken or cursor is stored as is.
    if (lastAppliedServerVersion == null) {
      throw new NullPointerException("Null lastAppliedServerVersion");
    }
    this.lastAppliedServerVersion = lastAppliedServerVersion;
    this.syncToken = syncToken;
    this.cursor = cursor;
  }

  @Override
  public Long getLastAppliedServerVersion() {
    return lastAppliedServerVersion;
  }

  @Override
  public String getSyncToken() {
    return syncToken;
  }

  @Override
  public String getCursor() {
    return cursor;
  }

  @Override
  public String toString() {
    return "GetRequest{"
        + "lastAppliedServerVersion=" + lastAppliedServerVersion + ", "
        + "syncToken=" + syncToken + ", "
        + "cursor=" + cursor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SerumEndpoint.GetRequest) {
      SerumEndpoint.GetRequest that = (SerumEndpoint.GetRequest) o;
      // The boxed version is compared with equals, so versions match by value rather than by
      // identity; the nullable strings are compared null-safely.
      return (this.lastAppliedServerVersion.equals(that.getLastAppliedServerVersion()))
           && ((this.syncToken == null) ? (that.getSyncToken() == null) : this.syncToken.equals(that.getSyncToken()))
           && ((this.cursor == null) ? (that.getCursor() == null) : this.cursor.equals(that.getCursor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null token or cursor contributes 0 at its step, while every multiplication still runs, so
    // each field keeps its position in the mix.
    int h = 1;
    h *= 1000003;
    h ^= this.lastAppliedServerVersion.hashCode();
    h *= 1000003;
    h ^= (syncToken == null) ? 0 : this.syncToken.hashCode();
    h *= 1000003;
    h ^= (cursor == null) ? 0 : this.cursor.hashCode();
    return h;
  }

}
