/*
 * Value implementation of CreateSessionResponse that wraps one session id, with equality and
 * hashing based on that id.
 */
package shadow.com.squareup.shared.serum.network;

final class AutoValue_SerumEndpoint_CreateSessionResponse extends SerumEndpoint.CreateSessionResponse {

  private final long sessionId;

  AutoValue_SerumEndpoint_CreateSessionResponse(
      long sessionId) {
    this.sessionId = sessionId;
  }

  @Override
  public long getSessionId() {
    return sessionId;
  }

  @Override
  public String toString() {
    return "CreateSessionResponse{"
        + "sessionId=" + sessionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SerumEndpoint.CreateSessionResponse) {
      SerumEndpoint.CreateSessionResponse that = (SerumEndpoint.CreateSessionResponse) o;
      return (this.sessionId == that.getSessionId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into the int hash, and the compound XOR keeps only the low 32 bits. For
    // sessionId 5, the high half is 0, so h = 1000003 ^ 5 = 1000006.
    h ^= (sessionId >>> 32) ^ sessionId;
    return h;
  }

}
