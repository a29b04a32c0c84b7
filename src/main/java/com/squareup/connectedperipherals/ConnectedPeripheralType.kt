package com.squareup.connectedperipherals

// TODO: maybe rename this, as its not actually specific to the peripheral but to how its
//  being connected?
enum class ConnectedPeripheralType {
  /**
   * Every value must keep a matching branch in connectedPeripheralTypeToProto, because that when
   * has no else.
   */
  NETWORK, USB, BLUETOOTH, BLE, AUDIO, UNKNOWN;
}
