package com.squareup.cardreader.ble;

/**
 * Hears when Bluetooth is turned on or off, through {@link BluetoothStatusReceiver}.
 */
public interface BluetoothStatusListener {
  void onBluetoothEnabled();

  void onBluetoothDisabled();
}
