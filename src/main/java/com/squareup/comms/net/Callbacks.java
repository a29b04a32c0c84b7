/*
 * Hands each ConnectionListener or HealthChecker.Callback call off to an Executor or IoThread
 * instead of running it on the caller's thread. Each wrapper method returns at once, and the
 * wrapped listener or callback runs later with the arguments captured when the call was made.
 */
package com.squareup.comms.net;

import com.squareup.comms.ConnectionListener;
import com.squareup.comms.HealthChecker;
import com.squareup.comms.RemoteBusConnection;
import com.squareup.comms.common.IoThread;

import java.util.concurrent.Executor;

/** Wraps callbacks so that they run one at a time on a given thread. */
public final class Callbacks {
  private Callbacks() {
  }

  /**
   * The lambda captures connection, device and reconnecting at call time, so the listener sees
   * those values even if it runs much later.
   */
  public static ConnectionListener serializedConnectionListener(Executor executor,
      ConnectionListener listener) {
    return new ConnectionListener() {
      @Override public void onConnected(RemoteBusConnection connection, Device device) {
        executor.execute(() -> listener.onConnected(connection, device));
      }

      @Override public void onStopped(boolean reconnecting) {
        executor.execute(() -> listener.onStopped(reconnecting));
      }
    };
  }

  public static HealthChecker.Callback serializedHealthCheckerCallback(IoThread ioThread,
      HealthChecker.Callback callback) {
    return new HealthChecker.Callback() {
      @Override public void onHealthy() {
        ioThread.post(callback::onHealthy);
      }

      @Override public void onUnhealthy() {
        ioThread.post(callback::onUnhealthy);
      }
    };
  }
}
