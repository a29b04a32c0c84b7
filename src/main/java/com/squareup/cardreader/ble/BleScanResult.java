package com.squareup.cardreader.ble;

import com.squareup.cardreader.BluetoothSideChannelInfo;
import com.squareup.cardreader.WirelessConnection;

/**
 * A BLE scan hit: the device, whether it advertises that it is looking to pair, and what it
 * advertised on its side channel (null when nothing).
 */
public interface BleScanResult extends WirelessConnection {
  boolean isLookingToPair();

  BluetoothSideChannelInfo getBluetoothSideChannelInfo();
}
