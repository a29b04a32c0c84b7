package com.squareup.usb

/**
 * Implement this to be notified when a USB device is connected or disconnected.
 */
interface DeviceListener {
  /**
   * Device has been connected to the searched USB port.
   */
  fun deviceAvailable(usbDeviceInfo: UsbDeviceInfo)

  /**
   * Device has been disconnected from the searched USB port.
   */
  fun deviceUnavailable(usbDeviceInfo: UsbDeviceInfo)
}
