/*
 * Events from a HID connection; OnHidReport carries one raw incoming report.
 */
package com.squareup.cardreader.usb

sealed interface UsbHidEvent {
  data class OnHidReport(val bytes: ByteArray) : UsbHidEvent
}
