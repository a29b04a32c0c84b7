package com.squareup.comms;

import java.util.concurrent.Executor;

/**
 * A message bus to the remote device: once started it connects, and tells its
 * {@link ConnectionListener} (on the callback executor) of each connection and its end.
 */
public interface RemoteBus {
  void start(ConnectionListener connectionListener, Executor callbackExecutor);

  void stop(boolean attemptingReconnect);
}
