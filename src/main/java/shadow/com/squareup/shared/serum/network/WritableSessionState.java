package shadow.com.squareup.shared.serum.network;

/**
 * The state for a SerumEndpoint session to track in-order puts.
 */
public abstract class WritableSessionState {
  public abstract long getSessionId();

  /** Sequence number of the put within the session. */
  public abstract long getSeq();

  /**
   * Pairs a session id with the sequence number of one put.
   */
  public static WritableSessionState create(
      long sessionId,
      long seq) {

    return new AutoValue_WritableSessionState(sessionId, seq);
  }
}
