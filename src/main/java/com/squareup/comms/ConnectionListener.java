package com.squareup.comms;

import com.squareup.comms.net.Device;

/** Told when a {@link RemoteBus} connects to the remote device and when it stops. */
public interface ConnectionListener {
  void onConnected(RemoteBusConnection remoteBusConnection, Device device);

  void onStopped(boolean reconnecting);
}
