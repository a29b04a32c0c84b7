/*
 * Opens outgoing TCP connections to a fixed remote host and port on an IoThread, retrying with a
 * growing delay until one succeeds or the factory is closed. setCallback must run before
 * requestConnection, because it builds the retry tracker that supplies the starting retry count
 * and receives each new connection. Each attempt is a Connector scheduled on the IoThread, and its
 * socket sits in pendingChannels from creation until it either connects or fails, so close() can
 * shut any attempt still in flight. A failed attempt reports to the failure listener and schedules
 * the next Connector with its retry number plus one.
 */
package com.squareup.comms.net.socket;

import com.squareup.comms.common.IoThread;
import com.squareup.comms.net.ConnectionFactory;
import com.squareup.comms.net.Device;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import logcat.LogPriority;
import logcat.LogcatKt;

/**
 * {@link ClientConnectionFactory} connects to remote server.
 */
public final class ClientConnectionFactory implements ConnectionFactory {
  /**
   * Step added per retry to the reconnect delay: retry n waits n times this, capped by
   * maxReconnectTimeoutMs.
   */
  private static final int MIN_RECONNECT_TIMEOUT_MS = 100; // 100 ms
  private static final int CONNECT_TIMEOUT_MS = 1000; // 1sec socket connection timeout

  private final String localHost;
  private final IoThread ioThread;
  private final String remoteHost;
  /**
   * Sockets opened by Connectors that have neither connected nor failed yet; close() closes every
   * one still listed here.
   */
  private final List<SocketChannel> pendingChannels;
  private final int maxReconnectTimeoutMs;
  private final int remotePort;
  private final SocketConnectionFailureListener socketConnectionFailureListener;
  private final ReconnectionRequestRetryTrackerFactory reconnectionRequestCounterFactory;
  /**
   * Built in setCallback from the given callback; it supplies the first retry count and is also
   * the Callback each Connector hands new connections to. It is null until setCallback runs, so
   * calling requestConnection before that throws NullPointerException.
   */
  private ReconnectionRequestRetryTracker reconnectionRequestRetryTracker;
  /**
   * Once set, setCallback and requestConnection throw, and createConnector stops scheduling, which
   * ends any retry chain.
   */
  private boolean closed;

  public ClientConnectionFactory(IoThread ioThread, String localHost, String remoteHost,
      int remotePort, int maxReconnectTimeoutMs,
      SocketConnectionFailureListener socketConnectionFailureListener,
      ReconnectionRequestRetryTrackerFactory reconnectionRequestCounterFactory) {
    this.ioThread = ioThread;
    this.pendingChannels = new ArrayList<SocketChannel>();
    this.localHost = localHost;
    this.remoteHost = remoteHost;
    this.remotePort = remotePort;
    this.maxReconnectTimeoutMs = maxReconnectTimeoutMs;
    this.socketConnectionFailureListener = socketConnectionFailureListener;
    this.reconnectionRequestCounterFactory = reconnectionRequestCounterFactory;
  }

  @Override public void setCallback(Callback callback) {
    checkNotClosed();
    // Replacing the tracker affects only Connectors created afterwards; those already scheduled
    // keep the one they were given.
    reconnectionRequestRetryTracker = reconnectionRequestCounterFactory.create(callback);
  }

  @Override public void requestConnection() {
    checkNotClosed();
    LogcatKt.logcat(this, LogPriority.DEBUG, "ClientConnectionFactory",
        () -> "Client, new connection requested");
    // The first delay comes from the tracker's current count, so a nonzero count delays even the
    // first attempt.
    createConnector(reconnectionRequestRetryTracker.retryCount());
  }

  @Override public void close() {
    if (closed) {
      return;
    }

    // Set before the channels are closed so that a Connector failing on its closed socket finds
    // the flag in createConnector and does not reschedule.
    closed = true;
    try {
      for (SocketChannel channel : pendingChannels) {
        channel.close();
      }
      LogcatKt.logcat(this, LogPriority.DEBUG, "ClientConnectionFactory",
          () -> "Client connection factory shut down");
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  private void createConnector(int retryCount) {
    if (closed) {
      LogcatKt.logcat(this, LogPriority.DEBUG, "ClientConnectionFactory",
          () -> "Ignoring connnection request, factory is closed");
      return;
    }
    // Linear backoff with a cap: with maxReconnectTimeoutMs 500, retries 0, 1, 3 and 7 wait 0,
    // 100, 300 and 500 ms.
    int delay = Math.min(maxReconnectTimeoutMs, retryCount * MIN_RECONNECT_TIMEOUT_MS);
    // The socket is opened in the Connector constructor, not when the task runs, so it is already
    // in pendingChannels while the task waits out its delay.
    Connector connector = new Connector(retryCount, reconnectionRequestRetryTracker);
    ioThread.schedule(connector, delay, TimeUnit.MILLISECONDS);
  }

  private void checkNotClosed() {
    if (closed) {
      throw new IllegalStateException("The factory is closed!");
    }
  }

  private final class Connector implements Runnable {
    private final int retry;
    private final SocketChannel socket;
    private final Callback callback;

    Connector(int retry, Callback callback) {
      this.retry = retry;
      this.callback = callback;
      try {
        socket = SocketChannel.open();
      } catch (IOException e) {
        // Opening a new socket should normally never fail
        throw new RuntimeException(e);
      }

      pendingChannels.add(socket);
    }

    @Override public void run() {
      try {
        InetSocketAddress local;
        // Port 0 binds any free local port, and without a localHost the wildcard address is used.
        if (localHost == null) {
          local = new InetSocketAddress(0);
        } else {
          local = new InetSocketAddress(localHost, 0);
        }
        InetSocketAddress remote = new InetSocketAddress(remoteHost, remotePort);
        LogcatKt.logcat(this, LogPriority.VERBOSE, "ClientConnectionFactory",
            () -> String.format("Binding client to: %s, connecting to %s, retry: %d", local, remote,
                retry)
        );
        socket.socket().bind(local);
        // Blocking connect limited to CONNECT_TIMEOUT_MS; a timeout surfaces as an IOException and
        // takes the retry path below.
        socket.socket().connect(remote, CONNECT_TIMEOUT_MS);
        // Nonblocking mode is set only after connecting, because a timed connect through the
        // socket adaptor requires blocking mode.
        socket.configureBlocking(false); // switch to asynchronous mode

        // TODO call back here only when registered and call back the disconnected when it is
        // back again

        // TODO It would be best if we can share the same thread for communication with the one
        // we used for connecting

        SocketConnection channel = new SocketConnection(ioThread, socket);
        callback.onNewConnection(channel, Device.VOID_DEVICE);
        // From here the socket belongs to the SocketConnection, and close() no longer touches it.
        pendingChannels.remove(socket);
      } catch (IOException e) {
        LogcatKt.logcat(this, LogPriority.VERBOSE, "ClientConnectionFactory",
            () -> String.format("Client connection failure (%s), attempting reconnect", e));
        // The listener gets the retry number of the attempt that just failed, before the next one
        // is scheduled.
        socketConnectionFailureListener.onError(e.toString(), retry);
        try {
          socket.close();
        } catch (IOException ex) {
          // Do nothing
        }
        pendingChannels.remove(socket);
        // The next attempt carries one more retry, so its delay grows by MIN_RECONNECT_TIMEOUT_MS
        // up to the cap; the chain has no attempt limit and ends only when the factory is closed.
        createConnector(retry + 1);
      }
    }

    @Override public String toString() {
      return String.format(Locale.US, "Connector[%d]: %s -> %s:%d",
          hashCode(), localHost, remoteHost, remotePort);
    }
  }
}
