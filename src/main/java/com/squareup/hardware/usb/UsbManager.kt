package com.squareup.hardware.usb

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection

/**
 * Wrapper for the system's USB manager.
 */
interface UsbManager {
  /** The attached USB devices, keyed by device name. */
  fun getDeviceList(): Map<String, UsbDevice>

  /** Opens [device] for communication; null when it can't be opened. */
  fun openDevice(device: UsbDevice): UsbDeviceConnection?

  /** Passes through to the system's USB manager. */
  class RealUsbManager(
    private val usbManager: android.hardware.usb.UsbManager
  ) : UsbManager {
    override fun getDeviceList(): Map<String, UsbDevice> = usbManager.deviceList

    override fun openDevice(device: UsbDevice): UsbDeviceConnection? = usbManager.openDevice(device)
  }

  companion object {
    /** Stands in where the system gives no usable USB manager: no devices attached. */
    @JvmField val FAKE: UsbManager = object : UsbManager {
      override fun getDeviceList(): Map<String, UsbDevice> = emptyMap()

      override fun openDevice(device: UsbDevice): UsbDeviceConnection? = null
    }
  }
}
