/*
 * Answers the peer's health-check requests and sends its own on a repeating timer, reporting
 * health changes through the callback given to start. start creates a fresh X2HealthState and
 * posts a HealthCheckRunnable to the IO thread; the runnable sends a request and reschedules
 * itself every interval until that state is stopped. Incoming responses reach the same state
 * through tryConsumeMessage, and stop, which must run on the IO thread, stops it and clears it.
 */
package com.squareup.comms.x2;

import android.util.Log;

import com.squareup.comms.HealthChecker;
import com.squareup.comms.MessagePoster;
import com.squareup.comms.common.IoThread;
import com.squareup.comms.protos.common.HealthCheckRequest;
import com.squareup.comms.protos.common.HealthCheckResponse;
import com.squareup.util.Preconditions;
import com.squareup.wire.Message;

import java.util.concurrent.TimeUnit;

import logcat.LogPriority;
import logcat.LogcatKt;

/**
 * Simple health checker - waits for response to regularly sent requests.
 */
final class X2HealthChecker implements HealthChecker {
  /**
   * With this default and X2HealthState's rule, a healthy link becomes unhealthy when the next
   * request goes out 4000 ms after an unanswered one.
   */
  private static final int HEALTH_CHECK_INTERVAL_MS = 4000;

  private final IoThread ioThread;
  private final int healthCheckIntervalMs;

  /**
   * Null before start and after stop; the runnable keeps its own reference, so it can still see
   * the stopped flag after this field is cleared.
   */
  private X2HealthState healthState;

  X2HealthChecker(IoThread ioThread) {
    this(ioThread, HEALTH_CHECK_INTERVAL_MS);
  }

  X2HealthChecker(IoThread ioThread, int healthCheckIntervalMs) {
    this.ioThread = ioThread;
    this.healthCheckIntervalMs = healthCheckIntervalMs;
  }

  @Override public boolean tryConsumeMessage(MessagePoster poster, Message message) {
    ioThread.assertIoThread();
    if (message instanceof HealthCheckRequest) {
      // The reply to the peer's request is posted at once and never touches this side's health
      // state.
      poster.post(new HealthCheckResponse());
      return true;
    } else if (message instanceof HealthCheckResponse) {
      // A response that arrives before start or after stop fails these checks and throws.
      Preconditions.nonNull(healthState, "healthState");
      Preconditions.checkState(!healthState.isStopped());
      healthState.onResponseReceived();
      return true;
    } else {
      return false;
    }
  }

  @Override public void start(MessagePoster poster, Callback callback) {
    healthState = new X2HealthState(callback);
    ioThread.post(new HealthCheckRunnable(poster, healthState));
  }

  @Override public void stop() {
    LogcatKt.logcat(this, LogPriority.DEBUG, "X2HealthChecker", () -> "HealthChecker stop");
    ioThread.assertIoThread();
    // The null check lets stop run before start or twice in a row without failing.
    if (healthState != null) {
      healthState.stop();
      healthState = null;
    }
  }

  private class HealthCheckRunnable implements Runnable {
    private final MessagePoster poster;
    private final X2HealthState state;

    HealthCheckRunnable(MessagePoster poster, X2HealthState state) {
      this.poster = poster;
      this.state = state;
    }

    @Override public void run() {
      // Returning here without rescheduling is what ends the loop after stop.
      if (state.isStopped()) return;
      try {
        poster.post(new HealthCheckRequest());
        // The request is counted only after post succeeds, so a failed send does not add to the
        // pending count.
        state.onRequestSend();
      } catch (Exception e) {
        LogcatKt.logcat(this, LogPriority.DEBUG, "X2HealthChecker",
            () -> String.format("Health check error, ignoring\n%s", Log.getStackTraceString(e)));
      } finally {
        // Rescheduling sits in finally so a failed post does not end periodic checking.
        ioThread.schedule(this, healthCheckIntervalMs, TimeUnit.MILLISECONDS);
      }
    }
  }
}
