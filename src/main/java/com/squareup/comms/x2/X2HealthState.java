/*
 * Counts requests sent since the last response and fires the callback only when health flips:
 * unhealthy once two requests are pending while healthy, healthy on any response while unhealthy.
 */
package com.squareup.comms.x2;

import com.squareup.comms.HealthChecker;

class X2HealthState {
  private final HealthChecker.Callback callback;

  /**
   * Starts false, so the first response after start fires onHealthy.
   */
  private boolean healthy;
  private int pendingRequestCount;
  private volatile boolean stopped;

  X2HealthState(HealthChecker.Callback callback) {
    this.callback = callback;
  }

  void stop() {
    pendingRequestCount = 0;
    healthy = false;
    stopped = true;
  }

  boolean isStopped() {
    return stopped;
  }

  void onRequestSend() {
    pendingRequestCount++;
    if (pendingRequestCount > 1 && healthy) {
      healthy = false;
      callback.onUnhealthy();
    }
  }

  void onResponseReceived() {
    pendingRequestCount = 0;
    if (!healthy) {
      healthy = true;
      callback.onHealthy();
    }
  }
}
