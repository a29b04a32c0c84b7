package com.squareup.blecoroutines

import android.content.Context
import com.squareup.cardreader.WirelessConnection

/**
 * Holds the bonding strategy apart from Connection, so that device-specific workarounds can be
 * swapped without changing the connection code. Both methods suspend until the bond state settles
 * or timeoutMs runs out, and report a failure by throwing a BleError rather than returning a
 * value.
 */
interface Bonding {
  /**
   * Try to create bond to the connected device.
   * It's the implementation's responsibility to know about what is the properly way and workarounds
   * to create a bond. The implementation can throw a [BleError] if it cannot bond or the bond
   * request times out.
   * @return A [Unit] if the bond request is successful.
   * @param [wirelessConnection] must be a LE device, that is, [WirelessConnection.bluetoothDevice] type must be [BluetoothDevice.DEVICE_TYPE_LE].
   */
  @Throws(BleError::class)
  suspend fun createBond(
    wirelessConnection: WirelessConnection,
    timeoutMs: Long,
    context: Context
  )

  /**
   * Remove the existing bond to the connected device.
   * It's the implementation's responsibility to know about what is the properly way to remove a
   * bond. The implementation can throw a [BleError] if it cannot remove the bond or the bond
   * removing request times out.
   * @return A [Unit] if the bond removal request is successful.
   * @param [wirelessConnection] must be a LE device, that is, [WirelessConnection.bluetoothDevice] type must be [BluetoothDevice.DEVICE_TYPE_LE].
   */
  @Throws(BleError::class)
  suspend fun removeBond(
    wirelessConnection: WirelessConnection,
    timeoutMs: Long,
    context: Context
  )
}
