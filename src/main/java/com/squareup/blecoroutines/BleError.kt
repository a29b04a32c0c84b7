package com.squareup.blecoroutines

import java.util.UUID

/**
 * Describes a failed BLE operation, with the GATT attributes, status and bond result
 * involved where known.
 */
data class BleError(
  val event: Event,
  val service: UUID? = null,
  val characteristic: UUID? = null,
  val descriptor: UUID? = null,
  val gattStatus: Int? = null,
  val bondResult: BondResult? = null,
  override val message: String? = null
) : Exception(message)
