package com.squareup.usb

/**
 * Emitted when the set of attached USB devices changes.
 *
 * @param attached true if a device has been attached, false if a device has been detached.
 */
class UsbDevicesChangedEvent(
  @JvmField val attached: Boolean
)
