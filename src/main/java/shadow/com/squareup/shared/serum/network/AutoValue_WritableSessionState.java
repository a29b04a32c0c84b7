/*
 * Value implementation of WritableSessionState that holds a session id and the put sequence
 * number, both primitive longs, so neither can be null.
 */
package shadow.com.squareup.shared.serum.network;

final class AutoValue_WritableSessionState extends WritableSessionState {

  private final long sessionId;
  private final long seq;

  AutoValue_WritableSessionState(
      long sessionId,
      long seq) {
    this.sessionId = sessionId;
    this.seq = seq;
  }

  @Override
  public long getSessionId() {
    return sessionId;
  }

  @Override
  public long getSeq() {
    return seq;
  }

  @Override
  public String toString() {
    return "WritableSessionState{"
        + "sessionId=" + sessionId + ", "
        + "seq=" + seq
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WritableSessionState) {
      WritableSessionState that = (WritableSessionState) o;
      // Session and sequence must both match, so the same session at seq 3 and at seq 4 are
      // different states.
      return (this.sessionId == that.getSessionId())
           && (this.seq == that.getSeq());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each long is folded to 32 bits before mixing, sessionId first and then seq.
    h ^= (sessionId >>> 32) ^ sessionId;
    h *= 1000003;
    h ^= (seq >>> 32) ^ seq;
    return h;
  }

}
