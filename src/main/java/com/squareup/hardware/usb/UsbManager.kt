package com.squareup.hardware.usb

import android.hardware.usb.UsbDevice

/**
 * Wrapper for the system's USB manager.
 */
interface UsbManager {
  /** The attached USB devices, keyed by device name. */
  fun getDeviceList(): Map<String, UsbDevice>
}
