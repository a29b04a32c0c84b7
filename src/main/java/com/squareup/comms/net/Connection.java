package com.squareup.comms.net;

/**
 * One bidirectional byte connection to the remote device; what it reads goes to its
 * {@link ConnectionCallback}.
 */
public interface Connection {
  void setCallback(ConnectionCallback callback);

  /** Starts reading. */
  void start();

  void send(byte[] buffer, int offset, int count);

  void close();
}
