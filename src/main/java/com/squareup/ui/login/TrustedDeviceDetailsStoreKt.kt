@file:JvmName("TrustedDeviceDetailsStoreKt")

package com.squareup.ui.login

import com.squareup.protos.multipass.common.TrustedDeviceDetails

/**
 * Sweeps through the current trusted device details map and removes expired items.
 * Will update the store to reflect the filtered map and return that filtered map.
 */
fun TrustedDeviceDetailsStore.removeExpiredDeviceDetails(
  nowMillis: Long = System.currentTimeMillis()
): Map<String, TrustedDeviceDetails> {
  // Keeps only entries whose expiry is strictly after now; with now 1000, expiry 1000 is removed
  // and 1001 kept.
  val updatedDetails = personTokenToDeviceDetails
      .filter { (_, details) ->
        details.expiry - nowMillis > 0
      }
  // Writes back even when nothing expired, so the store always holds the filtered map returned.
  personTokenToDeviceDetails = updatedDetails

  return updatedDetails
}

fun TrustedDeviceDetailsStore.update(details: TrustedDeviceDetails) {
  // Replaces any existing entry for the same person token.
  personTokenToDeviceDetails = personTokenToDeviceDetails + (details.person_token to details)
}
