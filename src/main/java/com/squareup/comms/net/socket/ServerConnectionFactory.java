/*
 * Listens for incoming TCP connections on a host and port through an IoThread and hands each
 * accepted socket, wrapped as a SocketConnection, to the callback. requestConnection starts
 * listening only on its first call: an Acceptor scheduled on the IoThread opens and binds a
 * nonblocking server socket and registers it for OP_ACCEPT. Each accept re-registers the listener
 * so connections keep arriving, while a bind failure or selector error closes the listener and
 * schedules a new Acceptor with a longer delay. close() cancels the registration and closes the
 * listening socket, and stops further Acceptors from running or being scheduled.
 */
package com.squareup.comms.net.socket;

import com.squareup.comms.common.IoCompletion;
import com.squareup.comms.common.IoThread;
import com.squareup.comms.net.ConnectionFactory;
import com.squareup.comms.net.Device;
import com.squareup.util.Preconditions;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.SelectionKey;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import logcat.LogPriority;
import logcat.LogcatKt;

/**
 * {@link ServerConnectionFactory} is TCP server implementation.
 */
public final class ServerConnectionFactory implements ConnectionFactory {
  /**
   * Step per retry for the restart delay, capped by maxReconnectTimeoutMs.
   */
  private static final int MIN_RECONNECT_TIMEOUT_MS = 100; // 100 ms

  private final int maxReconnectTimeoutMs;
  private final IoThread ioThread;
  private String host;
  private int port;
  private ServerSocketChannel listenSocket;
  /**
   * Taken from the first ready key and used only by close() to cancel the registration; stays null
   * until a connection has been ready to accept.
   */
  private SelectionKey selectionKey;
  /**
   * Must be set before requestConnection, since each Acceptor copies this field when created and
   * passes every accepted connection to that copy.
   */
  private Callback callback;
  /**
   * Makes repeated requestConnection calls no-ops, so only one listener chain is ever started.
   */
  private boolean started;
  private boolean closed;

  public ServerConnectionFactory(IoThread ioThread, String host, int port) {
    // With a cap of 0, every restart delay is min(0, n*100) = 0, so retries run without waiting.
    this(ioThread, host, port, 0);
  }

  public ServerConnectionFactory(IoThread ioThread, String host, int port,
      int maxReconnectTimeoutMs) {
    this.ioThread = ioThread;
    this.host = host;
    this.port = port;
    this.maxReconnectTimeoutMs = maxReconnectTimeoutMs;
  }

  @Override public void setCallback(Callback callback) {
    this.callback = callback;
  }

  @Override public void requestConnection() {
    if (started) {
      return;
    }

    started = true;
    createAcceptor(0);
  }

  @Override public void close() {
    if (closed) {
      return;
    }

    closed = true;
    try {
      if (selectionKey != null) {
        // The key is cancelled and selectNow run before the channel is closed, so the selector
        // drops the cancelled registration first.
        selectionKey.cancel();
        selectionKey = null;
        ioThread.selectNow();
      }
      if (listenSocket != null) {
        listenSocket.close();
        listenSocket = null;
      }
      LogcatKt.logcat(this, LogPriority.DEBUG, "ServerConnectionFactory",
          () -> "Server connection factory shut down");
    } catch (IOException | ClosedSelectorException e) {
      throw new RuntimeException(e);
    }
  }

  private void createAcceptor(int retryCount) {
    if (closed) {
      LogcatKt.logcat(this, LogPriority.DEBUG, "ServerConnectionFactory",
          () -> "Ignoring acceptor request, factory is closed");
      return;
    }
    int delay = Math.min(maxReconnectTimeoutMs, retryCount * MIN_RECONNECT_TIMEOUT_MS);
    // The Acceptor captures the callback current at this moment, so a retry picks up any callback
    // set since the last one.
    Acceptor acceptor = new Acceptor(retryCount, callback);
    ioThread.schedule(acceptor, delay, TimeUnit.MILLISECONDS);
  }

  private final class Acceptor implements Runnable {
    private final int retry;
    private final Callback callback;

    Acceptor(int retry, Callback callback) {
      this.retry = retry;
      this.callback = callback;
    }

    @Override public void run() {
      // An Acceptor already scheduled may still run after close(); returning here keeps it from
      // opening a new listener.
      if (closed) {
        return;
      }
      try {
        InetSocketAddress local;
        if (host == null) {
          // A null host binds the wildcard address; port 0 takes any free port, which the log
          // below reports.
          local = new InetSocketAddress(port);
        } else {
          local = new InetSocketAddress(host, port);
        }
        // Replaces listenSocket on each retry; the old one was already closed in onError or after a
        // failed start.
        listenSocket = ServerSocketChannel.open();
        listenSocket.configureBlocking(false); // receive connections asynchronously
        listenSocket.socket().bind(local);
        LogcatKt.logcat(this, LogPriority.DEBUG, "ServerConnectionFactory",
            () -> String.format("Server starting on port: %d", listenSocket.socket().getLocalPort())
        );
        postAccept();
      } catch (IOException e) {
        LogcatKt.logcat(this, LogPriority.DEBUG, "ServerConnectionFactory",
            () -> String.format("Failed to start acceptor: [%s], retrying ...", e.getMessage()));
        if (listenSocket != null) {
          try {
            listenSocket.close();
          } catch (IOException ex) {
            // Do nothing
          }
        }
        // Bind failures, such as a port still in use, retry with a growing delay and no attempt
        // limit until close() sets the flag.
        createAcceptor(retry + 1);
      }
    }

    @Override public String toString() {
      return String.format(Locale.US, "Acceptor[%d]: %s:%d", hashCode(), host, port);
    }

    private void postAccept() {
      ioThread.register(listenSocket, SelectionKey.OP_ACCEPT, new IoCompletion() {
        @Override public void onReady(SelectionKey key) throws IOException {
          // The listener is registered only for OP_ACCEPT, so any other interest set means the key
          // is not the one registered here.
          Preconditions.checkState(key.interestOps() == SelectionKey.OP_ACCEPT,
              "Unexpected interest ops: %d", key.interestOps());
          // Remembered for close(); each ready key overwrites the previous one.
          selectionKey = key;

          // TODO It would be best if we can share the same thread for communication with the one
          // we used for handling connection

          SocketChannel socket = listenSocket.accept();
          socket.configureBlocking(false);  // asynchronous
          SocketConnection channel = new SocketConnection(ioThread, socket);
          callback.onNewConnection(channel, Device.VOID_DEVICE);

          // The old socket is being used now, start listening from the beginning again so we can re-accept
          postAccept();
        }

        @Override public void onError(IOException e) {
          try {
            listenSocket.close();
          } catch (IOException ex) {
            // Do nothing
          }
          // An error on the listening registration restarts listening on a fresh socket after the
          // next retry delay.
          createAcceptor(retry + 1);
        }
      });
    }
  }
}
