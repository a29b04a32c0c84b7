/*
 * Maps the card reader graph's lifecycle onto the BLE connection: initialize connects through
 * BleBackendListenerV2 and destroy disconnects it.
 */
package com.squareup.cardreader.ble;

import com.squareup.cardreader.CardReaderFactory;

public class BleCardReaderGraphInitializer implements CardReaderFactory.CardReaderGraphInitializer {
  private final BleBackendListenerV2 bleBackendListenerV2;
  private final BleConnectType bleConnectType;

  public BleCardReaderGraphInitializer(
      BleBackendListenerV2 bleBackendListenerV2, BleConnectType bleConnectType) {
    this.bleBackendListenerV2 = bleBackendListenerV2;
    this.bleConnectType = bleConnectType;
  }

  @Override public void initialize() {
    bleBackendListenerV2.connect();
  }

  @Override public void destroy() {
    bleBackendListenerV2.disconnect();
  }
}
