package com.squareup.cardreader.ble;

/**
 * Connects to the bonded Square BLE readers on its own once the reader libraries are loaded and
 * Bluetooth is on; {@link #initialize()} starts it and {@link #destroy()} stops it.
 */
public interface BleAutoConnector {
  void initialize();

  void destroy();
}
