/*
 * Three connection modes. Only CONNECT_WHEN_AVAILABLE counts as auto-connect, and fromAutoConnect
 * never returns RECONNECT_SILENTLY.
 */
package com.squareup.cardreader.ble;

public enum BleConnectType {
  CONNECT_IMMEDIATELY,
  CONNECT_WHEN_AVAILABLE,
  RECONNECT_SILENTLY;

  public boolean isAutoConnect(){
    return this == CONNECT_WHEN_AVAILABLE;
  }

  static BleConnectType fromAutoConnect(boolean autoConnect) {
    if (autoConnect) {
      return CONNECT_WHEN_AVAILABLE;
    } else {
      return CONNECT_IMMEDIATELY;
    }
  }
}
