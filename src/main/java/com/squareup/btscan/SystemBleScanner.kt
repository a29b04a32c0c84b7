/*
 * Declares start and stop calls for a system-triggered BLE scan. NO_OP only logs a debug message
 * on each call.
 */
package com.squareup.btscan

import android.annotation.SuppressLint
import logcat.LogPriority
import logcat.logcat

/**
 * Starts and stops a system triggered BLE device search.
 */
interface SystemBleScanner {
  fun startScan()

  fun stopScan()

  companion object {
    // The permission lint can be suppressed here because no Bluetooth API is called.
    @SuppressLint("MissingPermission") // noop impl
    val NO_OP: SystemBleScanner = object : SystemBleScanner {

      override fun startScan() {
        logcat("SystemBleScanner", LogPriority.DEBUG) { "SystemBleScanner#startSearch is a no-op on this device" }
      }

      override fun stopScan() {
        logcat("SystemBleScanner", LogPriority.DEBUG) { "SystemBleScanner#stopSearch is a no-op on this device" }
      }
    }
  }
}
