package com.squareup.comms.net;

import com.squareup.comms.common.IoThread;

import java.io.IOException;

import logcat.LogPriority;
import logcat.LogcatKt;

/**
 * Keeps one connection to the remote device open: asks its {@link ConnectionFactory} for a
 * connection on start and again each time the current one is lost, until it is closed. Runs its
 * callback on the IO thread.
 */
public final class Channel {
  private final IoThread ioThread;
  private final ConnectionFactory connectionFactory;

  private ChannelCallback callback;
  private Connection connection;
  private boolean closed;

  public Channel(IoThread ioThread, ConnectionFactory connectionFactory) {
    this.ioThread = ioThread;
    this.connectionFactory = connectionFactory;
  }

  public void start(ChannelCallback callback) {
    this.callback = callback;
    ioThread.post(() -> {
      connectionFactory.setCallback(this::onNewConnection);
      connectionFactory.requestConnection();
    });
  }

  /** Sends on the current connection; without one the bytes are dropped. */
  public void send(byte[] buffer, int offset, int count) {
    ioThread.post(() -> {
      if (connection == null) {
        LogcatKt.logcat(this, LogPriority.DEBUG, "Channel", () -> "Not connected, dropping send");
        return;
      }
      connection.send(buffer, offset, count);
    });
  }

  /** Drops the current connection and asks for a new one. */
  public void disconnect() {
    ioThread.post(() -> {
      if (connection == null) return;
      dropConnection();
      if (!closed) connectionFactory.requestConnection();
    });
  }

  public void close() {
    ioThread.postAndWait(() -> {
      if (closed) return;
      closed = true;
      if (connection != null) dropConnection();
      connectionFactory.close();
    });
  }

  private void onNewConnection(Connection newConnection, Device device) {
    ioThread.post(() -> {
      if (closed) {
        newConnection.close();
        return;
      }
      if (connection != null) dropConnection();
      connection = newConnection;
      newConnection.setCallback(new ConnectionCallback() {
        @Override public void onReceive(byte[] buffer, int offset, int length) {
          if (connection == newConnection) callback.onReceive(buffer, offset, length);
        }

        @Override public void onError(IOException e) {
          callback.onError(e);
          if (connection == newConnection) disconnect();
        }

        @Override public void onDisconnect() {
          if (connection == newConnection) disconnect();
        }
      });
      newConnection.start();
      callback.onConnected(device);
    });
  }

  private void dropConnection() {
    Connection old = connection;
    connection = null;
    old.setCallback(new ConnectionCallback.Null());
    old.close();
    callback.onDisconnected();
  }
}
