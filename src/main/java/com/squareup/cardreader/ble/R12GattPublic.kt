package com.squareup.cardreader.ble

import java.util.UUID

/**
 * Public facing APIs for the R12 GATT.
 */
object R12GattPublic {
  /**
   * Offset into the packet data from the R12 that tells us if an R12 is available to be bonded to.
   */
  @JvmField val R12_AVAILABLE_TO_BOND_OFFSET = 0

  /**
   * Throws NullPointerException when this object is first used if R12Gatt.UUID_LCR_SERVICE is
   * null.
   */
  val UUID_LCR_SERVICE: UUID = R12Gatt.UUID_LCR_SERVICE!!

  @JvmField val SQUARE_BLE_KEY: Int = 33406
}
