@file:JvmName("ConnectionNegotiatorKt")

package com.squareup.cardreader.ble

import com.squareup.blecoroutines.Connection
import com.squareup.blecoroutines.asUint8

/**
 * Not referenced by the code shown here.
 */
private const val COMPATIBLE_SERVICE_VERSION = 1

/**
 * Utility functions that help in BLE negotiation between card reader and the app.
 */
suspend fun readBondStatus(connection: Connection): R12Gatt.BondStatus {
  // Reads the characteristic as an unsigned byte, giving a value in 0..255.
  val bondStatus: Int =
    connection.readLcrCharacteristic(R12Gatt.UUID_CHARACTERISTIC_BOND_STATUS).asUint8()
  // The raw value is used as an index into the enum entries, so 0 maps to the first entry;
  // out-of-range values fail with INVALID_BOND_STATUS and keep the raw number.
  return R12Gatt.BondStatus.entries.getOrNull(bondStatus)
    ?: throw ConnectionError(Error.INVALID_BOND_STATUS, bondStatus)
}
