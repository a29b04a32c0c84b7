package com.squareup.comms.net.socket;

/**
 * Listens to socket connection failure
 */
public interface SocketConnectionFailureListener {

  /**
   * Called with the attempt number that failed; the first attempt reports the count it started
   * with.
   */
  void onError(String error, int retryCount);

  /**
   * Listener for callers that ignore connection failures.
   */
  class NoSocketConnectionErrorListener implements SocketConnectionFailureListener {
    @Override public void onError(String error, int retryCount) {
      // do nothing
    }
  }
}
