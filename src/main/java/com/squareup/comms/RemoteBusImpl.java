/*
 * Drives one channel. Outgoing messages are serialized and sent on the IO thread, and received
 * bytes are parsed into messages for the health checker or the current connection. A state machine
 * in the channel listener tracks CONNECTED, HEALTHY, UNHEALTHY and DISCONNECTED. The connection
 * listener gets a connection when the peer is first reported healthy or sends a non-heartbeat
 * message. It is told the connection stopped when a healthy link turns unhealthy or disconnects.
 * Each healthy period gets a fresh RemoteBusConnectionImpl.
 */
package com.squareup.comms;

import android.util.Log;

import com.squareup.comms.common.IoThread;
import com.squareup.comms.net.Callbacks;
import com.squareup.comms.net.Channel;
import com.squareup.comms.net.ChannelCallback;
import com.squareup.comms.net.Device;
import com.squareup.util.Preconditions;
import com.squareup.wire.Message;

import java.util.List;
import java.util.concurrent.Executor;

import logcat.LogPriority;
import logcat.LogcatKt;

public final class RemoteBusImpl implements RemoteBus, MessagePoster {
  private boolean started = false;
  private boolean stopped = false;

  private final IoThread ioThread;
  private final Channel channel;
  private final HealthChecker healthChecker;
  private final Serializer serializer;

  private ConnectionListener connectionListener;
  private RemoteBusConnectionImpl connection;
  private Executor callbackExecutor;
  private Device device;

  public RemoteBusImpl(IoThread ioThread, Channel channel, Serializer serializer, HealthChecker healthChecker) {
    this.ioThread = ioThread;
    this.channel = channel;
    this.healthChecker = healthChecker;

    this.serializer = serializer;
  }

  @Override public void start(ConnectionListener connectionListener, Executor callbackExecutor) {
    // start may succeed only once; a second call fails this check.
    Preconditions.checkState(!started, "Duplicate call to start detected");

    LogcatKt.logcat(this, LogPriority.DEBUG, "RemoteBusImpl", () -> "RemoteBusImpl starting");

    started = true;
    // The wrapper routes listener callbacks through callbackExecutor in serialized form.
    this.connectionListener =
        Callbacks.serializedConnectionListener(callbackExecutor, connectionListener);
    this.callbackExecutor = callbackExecutor;

    channel.start(new ChannelListener());
  }

  @Override public void stop(final boolean reconnecting) {
    // Read by the health and disconnect paths: after stop, their onStopped calls report
    // reconnecting as false.
    stopped = true;

    // Requires a prior start, because connectionListener is dereferenced here and is null after an
    // earlier stop.
    connectionListener.onStopped(reconnecting);
    // Blocks the caller until the health checker has been stopped on the IO thread.
    ioThread.postAndWait(new Runnable() {
      @Override public void run() {
        LogcatKt.logcat(this, LogPriority.DEBUG, "RemoteBusImpl", () -> "RemoteBusImpl stopping");
        healthChecker.stop();
      }
    });

    // Cleared after stopping; later channel callbacks check connectionListener for null before
    // using it.
    connectionListener = null;
    callbackExecutor = null;

    channel.close();
  }

  @Override public void post(final Message message) {
    // Serialization and sending both run on the IO thread, so post returns without waiting.
    ioThread.post(new Runnable() {
      @Override public void run() {
        byte[] serialized = serializer.serialize(message);
        channel.send(serialized, 0, serialized.length);
      }
    });
  }

  private enum State {
    START,
    CONNECTED,
    HEALTHY,
    UNHEALTHY,
    DISCONNECTED,
  }

  private class ChannelListener implements ChannelCallback {
    private State state = State.START;

    @Override public void onConnected(final Device device) {
      RemoteBusImpl.this.device = device;

      transitionTo("RemoteBusImpl.onConnected", State.CONNECTED);

      // Drops any partial frame left over from an earlier connection.
      serializer.reset();

      healthChecker.start(RemoteBusImpl.this,
          Callbacks.serializedHealthCheckerCallback(ioThread, new HealthChecker.Callback() {
            @Override public void onHealthy() {
              // Skips connection creation when onReceive already moved the state to HEALTHY.
              if (state != State.HEALTHY) {
                transitionTo("RemoteBusImpl.onHealthy", State.HEALTHY);
                connection = new RemoteBusConnectionImpl(RemoteBusImpl.this, callbackExecutor);
                connectionListener.onConnected(connection, device);
              }
            }

            @Override public void onUnhealthy() {
              if (state == State.HEALTHY) {
                transitionTo("RemoteBusImpl.onUnhealthy", State.UNHEALTHY);
                if (connectionListener != null) {
                  // Reconnecting is reported as true unless stop was called.
                  connectionListener.onStopped(!stopped);
                }
                connection.onDisconnected();
                connection = null;
              }

              // Disconnect is requested on every unhealthy report, even when the link was never
              // healthy.
              channel.disconnect();
            }
          }));
    }

    @Override public void onDisconnected() {
      LogcatKt.logcat(this, LogPriority.DEBUG, "RemoteBusImpl",
          () -> "RemoteBusImpl stopping HealthChecker from onDisconnected");

      healthChecker.stop();

      // Only a HEALTHY previous state has an open connection to close.
      State oldState = transitionTo("RemoteBusImpl.onDisconnected", State.DISCONNECTED);
      if (oldState == State.HEALTHY) {
        if (connectionListener != null) {
          connectionListener.onStopped(!stopped);
        }
        connection.onDisconnected();
        connection = null;
      }
    }

    @Override public void onReceive(byte[] buffer, int offset, int length) {
      List<Message> messages = serializer.consume(buffer, offset, length);

      for (final Message message : messages) {
        // Do not deliver heart beats to delegate.
        if (healthChecker.tryConsumeMessage(RemoteBusImpl.this, message)) continue;

        if (state != State.HEALTHY) {
          // After stop, the rest of this batch is dropped and the state is left unchanged.
          if (connectionListener == null) return;
          transitionTo("RemoteBusImpl.onReceive", State.HEALTHY);

          connection = new RemoteBusConnectionImpl(RemoteBusImpl.this, callbackExecutor);
          connectionListener.onConnected(connection, device);
        }

        connection.onNext(message);
      }
    }

    @Override public void onError(Exception e) {
      LogcatKt.logcat(this, LogPriority.ERROR, "RemoteBusImpl",
          () -> String.format("Comms error\n%s", Log.getStackTraceString(e)));
    }

    /**
     * Returns the previous state so callers can decide whether a connection needs closing.
     */
    private State transitionTo(String updater, State newState) {
      LogcatKt.logcat(this, LogPriority.DEBUG, "RemoteBusImpl",
          () -> String.format("%s: %s -> %s", updater, state, newState));
      State oldState = state;
      state = newState;
      return oldState;
    }
  }
}
