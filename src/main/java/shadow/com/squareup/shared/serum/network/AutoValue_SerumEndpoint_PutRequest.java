/*
 * Value implementation of PutRequest that pairs the session state tracking put order with the
 * change set to send. Both fields are required, and equality and hashing cover both, comparing
 * against any PutRequest through its getters.
 */
package shadow.com.squareup.shared.serum.network;

final class AutoValue_SerumEndpoint_PutRequest extends SerumEndpoint.PutRequest {

  private final WritableSessionState writableSessionState;
  private final ObjectChangeSet objectChangeSet;

  AutoValue_SerumEndpoint_PutRequest(
      WritableSessionState writableSessionState,
      ObjectChangeSet objectChangeSet) {
    // Each field is checked before it is assigned, and the session state is checked first, so its
    // message is the one thrown when both are null.
    if (writableSessionState == null) {
      throw new NullPointerException("Null writableSessionState");
    }
    this.writableSessionState = writableSessionState;
    if (objectChangeSet == null) {
      throw new NullPointerException("Null objectChangeSet");
    }
    this.objectChangeSet = objectChangeSet;
  }

  @Override
  public WritableSessionState getWritableSessionState() {
    return writableSessionState;
  }

  @Override
  public ObjectChangeSet getObjectChangeSet() {
    return objectChangeSet;
  }

  @Override
  public String toString() {
    return "PutRequest{"
        + "writableSessionState=" + writableSessionState + ", "
        + "objectChangeSet=" + objectChangeSet
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SerumEndpoint.PutRequest) {
      SerumEndpoint.PutRequest that = (SerumEndpoint.PutRequest) o;
      // Two requests with the same change set but different seq values are unequal, because
      // WritableSessionState equality includes seq.
      return (this.writableSessionState.equals(that.getWritableSessionState()))
           && (this.objectChangeSet.equals(that.getObjectChangeSet()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-then-XOR scheme as the other value types, with the session state mixed in
    // before the change set.
    int h = 1;
    h *= 1000003;
    h ^= this.writableSessionState.hashCode();
    h *= 1000003;
    h ^= this.objectChangeSet.hashCode();
    return h;
  }

}
