package com.squareup.usb

import android.app.PendingIntent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection

/**
 * Wrapper for UsbManager.
 * See [getDeviceList], [openDevice], [requestPermission].
 */
interface UsbManager {
  /**
   * Keyed by device name; the returned map is mutable, so callers may alter their copy.
   */
  fun getDeviceList(): MutableMap<String, UsbDevice>

  /** Returns true if caller has permission to access the device. */
  fun hasPermission(device: UsbDevice): Boolean

  /**
   * The outcome arrives later through the pending intent, not as a return value.
   */
  fun requestPermission(
    device: UsbDevice,
    pendingIntent: PendingIntent
  )

  /**
   * Returns null when the device cannot be opened.
   */
  fun openDevice(device: UsbDevice): UsbDeviceConnection?
}
