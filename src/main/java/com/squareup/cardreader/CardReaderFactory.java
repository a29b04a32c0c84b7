/*
 * Creates and destroys CardReaderContext objects for each reader transport: BLE, audio, X2 and T2.
 * initialize receives the shared parent dependencies. BLE auto-connect entries are keyed by
 * Bluetooth address, other readers by CardReaderId.
 */
package com.squareup.cardreader;

/**
 * Abstraction for CardReader lifecycle management.
 */
public interface CardReaderFactory {

  void initialize(CardReaderContextParent cardReaderContextParent);

  void forBleAutoConnect(WirelessConnection wirelessConnection);

  CardReaderContext forBle(WirelessConnection wirelessConnection);

  void destroyWirelessAutoConnect(String bluetoothAddress);

  CardReaderContext forAudio();

  CardReaderContext forX2();

  CardReaderContext forT2();

  void destroy(CardReaderId cardReaderId);

  void destroyAllReaders();

  void destroyAllBluetoothReaders();

  boolean hasCardReaderWithAddress(String bluetoothAddress);

  /**
   * Per-reader hook carried in each CardReaderContext, with a matching initialize and destroy
   * pair.
   */
  interface CardReaderGraphInitializer {
    void initialize();
    void destroy();
  }
}
