package com.squareup.comms;

import com.squareup.wire.Message;

/**
 * Reports through a {@link Callback} whether the other side is healthy.
 * {@link NullHealthChecker} reports healthy right away.
 */
public interface HealthChecker {

  /**
   * Reports healthy straight from start and never reports unhealthy, so the caller proceeds
   * without a check.
   */
  class NullHealthChecker implements HealthChecker {
    @Override public void start(MessagePoster messagePoster, Callback callback) {
      // Runs before start returns, so the caller must be ready for onHealthy during the start
      // call.
      callback.onHealthy();
    }

    /**
     * Never consumes anything, so every message goes on to normal handling.
     */
    @Override public boolean tryConsumeMessage(MessagePoster messagePoster, Message message) {
      return false;
    }

    /**
     * Holds no state, so there is nothing to stop.
     */
    @Override public void stop() {
    }
  }

  /**
   * Receives the checker's verdict on the other side's health.
   */
  interface Callback {
    void onHealthy();

    void onUnhealthy();
  }

  /**
   * The poster is passed in so the checker can send its own messages.
   */
  void start(MessagePoster messagePoster, Callback callback);

  /**
   * Returns true if the message was handled by the health checker.
   */
  boolean tryConsumeMessage(MessagePoster poster, Message message);

  /**
   * The null checker does nothing here; other implementations decide what stopping means.
   */
  void stop();
}
