package com.squareup.btscan

import android.bluetooth.BluetoothDevice

import com.squareup.cardreader.BluetoothSideChannelInfo

/**
 * Represents a BLE scan response as a value set wrapping the [BluetoothDevice] along with
 * additional data as needed.
 */
class BleScanResult(
  val device: BluetoothDevice,
  val lookingToPair: Boolean = false,
  /**
   * Additional [BluetoothSideChannelInfo] that may be added to a normal scan result.
   */
  val sideChannelInfo: BluetoothSideChannelInfo? = null
)
