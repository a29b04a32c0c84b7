/*
 * Connection state events on the HID event stream; Disconnected optionally carries its cause.
 */
package com.squareup.cardreader.usb

sealed interface UsbConnectionEvent : UsbHidEvent {
  object Connected : UsbConnectionEvent
  data class Disconnected(val exception: Exception? = null) :
    UsbConnectionEvent
}
