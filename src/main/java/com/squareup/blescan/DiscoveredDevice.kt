package com.squareup.blescan

/**
 * One Bluetooth device found by a scan, identified by its MAC address.
 */
data class DiscoveredDevice(
  /** MAC address */
  val address: String,
  /** Human readable name of Bluetooth device */
  val name: String,
  /** [android.bluetooth.BluetoothDevice.type] */
  val type: Int
)
