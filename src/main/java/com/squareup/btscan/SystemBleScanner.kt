package com.squareup.btscan

import android.annotation.SuppressLint
import logcat.LogPriority
import logcat.LogcatLogger

/**
 * Starts and stops a system triggered BLE device search.
 */
interface SystemBleScanner {
  fun startScan()

  fun stopScan()

  companion object {
    // Used where system scanning is unavailable. Both calls only log at DEBUG, and the isLoggable
    // check skips building the message when DEBUG is filtered out.
    @SuppressLint("MissingPermission") // noop impl
    val NO_OP: SystemBleScanner = object : SystemBleScanner {

      override fun startScan() {
        LogcatLogger.logger.apply {
          val tag = "SystemBleScanner"
          if (isLoggable(LogPriority.DEBUG)) log(
            LogPriority.DEBUG, tag, "SystemBleScanner#startSearch is a no-op on this device"
          )
        }
      }

      override fun stopScan() {
        LogcatLogger.logger.apply {
          val tag = "SystemBleScanner"
          if (isLoggable(LogPriority.DEBUG)) log(
            LogPriority.DEBUG, tag, "SystemBleScanner#stopSearch is a no-op on this device")
        }
      }
    }
  }
}
