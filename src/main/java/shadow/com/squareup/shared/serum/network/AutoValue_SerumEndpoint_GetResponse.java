/*
 * Value implementation of GetResponse that carries the server version reached, the change set to
 * apply, and either a cursor or a sync token together with a flag for syncing again right away.
 * Only the change set is required; cursor and syncToken may be null, and each factory method in
 * SerumEndpoint passes null for the one it does not set. equals and hashCode cover all five
 * fields.
 */
package shadow.com.squareup.shared.serum.network;

final class AutoValue_SerumEndpoint_GetResponse extends SerumEndpoint.GetResponse {

  private final long currentServerVersion;
  private final ObjectChangeSet objectChangeSet;
  private final String cursor;
  private final String syncToken;
  private final boolean shouldSyncAgainImmediately;

  AutoValue_SerumEndpoint_GetResponse(
      long currentServerVersion,
      ObjectChangeSet objectChangeSet,
      String cursor,
      String syncToken,
      boolean shouldSyncAgainImmediately) {
    this.currentServerVersion = currentServerVersion;
    // A response with nothing to apply must still carry an ObjectChangeSet, for example one built
    // from empty lists.
    if (objectChangeSet == null) {
      throw new NullPointerException("Null objectChangeSet");
    }
    this.objectChangeSet = objectChangeSet;
    this.cursor = cursor;
    this.syncToken = syncToken;
    this.shouldSyncAgainImmediately = shouldSyncAgainImmediately;
  }

  @Override
  public long getCurrentServerVersion() {
    return currentServerVersion;
  }

  @Override
  public ObjectChangeSet getObjectChangeSet() {
    return objectChangeSet;
  }

  @Override
  public String getCursor() {
    return cursor;
  }

  @Override
  public String getSyncToken() {
    return syncToken;
  }

  @Override
  public boolean getShouldSyncAgainImmediately() {
    return shouldSyncAgainImmediately;
  }

  @Override
  public String toString() {
    return "GetResponse{"
        + "currentServerVersion=" + currentServerVersion + ", "
        + "objectChangeSet=" + objectChangeSet + ", "
        + "cursor=" + cursor + ", "
        + "syncToken=" + syncToken + ", "
        + "shouldSyncAgainImmediately=" + shouldSyncAgainImmediately
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SerumEndpoint.GetResponse) {
      SerumEndpoint.GetResponse that = (SerumEndpoint.GetResponse) o;
      // Version and flag compare as primitives, the change set through its own equals, and cursor
      // and token null-safely, so a cursor response equals a token response only when both strings
      // are null.
      return (this.currentServerVersion == that.getCurrentServerVersion())
           && (this.objectChangeSet.equals(that.getObjectChangeSet()))
           && ((this.cursor == null) ? (that.getCursor() == null) : this.cursor.equals(that.getCursor()))
           && ((this.syncToken == null) ? (that.getSyncToken() == null) : this.syncToken.equals(that.getSyncToken()))
           && (this.shouldSyncAgainImmediately == that.getShouldSyncAgainImmediately());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The long version is folded with (v >>> 32) ^ v before the XOR; for v = 1L << 32 the fold is
    // 2^32 + 1, and only its low bits, 1, reach h.
    h ^= (currentServerVersion >>> 32) ^ currentServerVersion;
    h *= 1000003;
    h ^= this.objectChangeSet.hashCode();
    h *= 1000003;
    h ^= (cursor == null) ? 0 : this.cursor.hashCode();
    h *= 1000003;
    h ^= (syncToken == null) ? 0 : this.syncToken.hashCode();
    h *= 1000003;
    // Booleans hash to 1231 or 1237, the same values that Boolean.hashCode uses.
    h ^= shouldSyncAgainImmediately ? 1231 : 1237;
    return h;
  }

}
