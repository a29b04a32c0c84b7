package com.squareup.blescan

import shadow.timber.log.Timber

/** Searches for discoverable Bluetooth devices. */
interface SystemBleScanner {
  /** Scans for Bluetooth devices that match the device search spec. */
  fun startScan()

  /** Stops an in-progress Bluetooth scan. */
  fun stopScan()

  companion object {
    val NO_OP = object : SystemBleScanner {
      override fun startScan() {
        Timber.d("${SystemBleScanner::class.simpleName}#startSearch is a no-op on this device")
      }

      override fun stopScan() {
        Timber.d("${SystemBleScanner::class.simpleName}#stopSearch is a no-op on this device")
      }
    }
  }
}
