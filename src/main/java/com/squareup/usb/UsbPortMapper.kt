package com.squareup.usb

import javax.inject.Inject

/**
 * Maps the number of the USB port a device sits on to an identifier that stays the same for that
 * port, for devices that give no serial number of their own.
 */
interface UsbPortMapper {
  fun getStableId(portNumber: Int): String

  /** Used where ports need no mapping: the port number is the identifier. */
  class NoOpUsbPortMapper @Inject constructor() : UsbPortMapper {
    override fun getStableId(portNumber: Int): String = portNumber.toString()
  }
}
