/*
 * Builds one state machine per device, whose connect turns optional outgoing reports into HID
 * events.
 */
package com.squareup.cardreader.usb

import android.hardware.usb.UsbDevice
import kotlinx.coroutines.flow.Flow

interface UsbHidStateMachine {
  fun interface Factory {
    fun build(device: UsbDevice): UsbHidStateMachine
  }

  fun connect(outReports: Flow<ByteArray>? = null): Flow<UsbHidEvent>
}
