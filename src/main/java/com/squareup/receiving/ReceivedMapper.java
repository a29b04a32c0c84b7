package com.squareup.receiving;

/**
 * Executes a particular action based on the result of a {@link ReceivedResponse}.
 *
 * <p>No default implementations are provided.
 */
@SuppressWarnings("WeakerAccess")
public interface ReceivedMapper<Payload, Output> {
  /** Executed when the {@link ReceivedResponse} is a {@link ReceivedResponse.Accepted}. */
  public Output isAccepted(Payload payload);

  /**
   * Called for a client-side error response; unlike the server error case, the payload is still
   * passed along with the error code.
   */
  public Output isClientError(Payload payload, int errorCode);

  /**
   * Called for a server error; only the numeric error code is available, no payload.
   */
  public Output isServerError(int errorCode);

  public Output isRejected(Payload payload);

  public Output isSessionExpired();

  public Output isNetworkError();
}
