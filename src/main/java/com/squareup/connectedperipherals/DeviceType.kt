package com.squareup.connectedperipherals

// TODO: link these to AddedHardware.proto once its added.
enum class DeviceType {
  /**
   * Providers send the enum name itself as deviceType, so renaming a value changes the logged
   * string.
   */
  BarcodeScanner, CardReader, CashDrawer, Printer, UnsupportedDevice;
}
