package com.squareup.logging

/**
 * Reports the Bluetooth devices that are already connected when the app starts, so the count of
 * connected devices starts right before connection events update it.
 */
interface BluetoothDevicesCountInitializer {
  fun setupInitialConnectedDevices()
}
