package com.squareup.print;

import java.net.DatagramSocket;
import java.net.SocketException;

/** Hands out the sockets the printer scouts talk over, so they can be replaced. */
public interface SocketProvider {
  DatagramSocket datagramSocket() throws SocketException;

  /** Opens a new datagram socket on any free local port. */
  class RealSocketProvider implements SocketProvider {
    @Override public DatagramSocket datagramSocket() throws SocketException {
      return new DatagramSocket();
    }
  }
}
