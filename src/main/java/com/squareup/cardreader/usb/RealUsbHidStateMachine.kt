/*
 * Opens a USB HID connection as a flow of events. It emits Disconnected when opening fails or when
 * no interrupt IN endpoint exists. Otherwise it emits Connected and then runs two child coroutines
 * side by side. One turns each read from the input endpoint into an OnHidReport event. The other
 * sends each outgoing report to the device as a HID SET_REPORT control transfer. Both jobs and the
 * connection stay open until collection stops.
 */
package com.squareup.cardreader.usb

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbEndpoint
import com.squareup.cardreader.usb.utils.UsbConnection
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import logcat.logcat

class RealUsbHidStateMachine(
  private val connection: UsbConnection,
) : UsbHidStateMachine {
  override fun connect(
    outReports: Flow<ByteArray>?
  ): Flow<UsbHidEvent> = channelFlow {
    val endpoints = connection.open()
    if (endpoints == null) {
      send(UsbConnectionEvent.Disconnected())
      return@channelFlow
    }

    val reportEndpoint = findInputReport(endpoints)
    if (reportEndpoint == null) {
      // Closed here because this path returns before awaitClose, so its cleanup never runs.
      connection.close()
      send(UsbConnectionEvent.Disconnected())
      return@channelFlow
    }

    send(UsbConnectionEvent.Connected)

    val inputJob = launch {
      connection
        .readFlow(reportEndpoint, REPORT_BUFFER_SIZE, REPORT_TIMEOUT_MS)
        .collect { report -> send(UsbHidEvent.OnHidReport(report)) }
    }

    val outputJob = launch {
      outReports?.collect { report ->
        val requestType = UsbConstants.USB_TYPE_CLASS or UsbConstants.USB_DIR_OUT or 0x01 // 0x21
        val request = HID_SET_REPORT
        // Report type in the high byte, report id (first byte of the report) in the low byte.
        val value = (HID_REPORT_TYPE_OUTPUT shl 8) or report[HID_REPORT_ID_OFFSET].toInt()
        connection.controlTransfer(
          requestType,
          request,
          value,
          INTERFACE_NUMBER,
          report,
          REPORT_TIMEOUT_MS
        )
      }
    }

    // Suspends until collection stops, then cancels both jobs and closes the connection.
    awaitClose {
      logcat { "Closing Connection on connection exit" }
      inputJob.cancel()
      outputJob.cancel()
      connection.close()
    }
  }

  private fun findInputReport(endpoints: List<UsbEndpoint>): UsbEndpoint? =
    endpoints.find {
      it.direction == UsbConstants.USB_DIR_IN && it.type == UsbConstants.USB_ENDPOINT_XFER_INT
    }

  private companion object {
    const val INTERFACE_NUMBER = 0x00
    const val HID_SET_REPORT = 0x09
    const val HID_REPORT_TYPE_OUTPUT = 0x02
    const val HID_REPORT_ID_OFFSET = 0x00
    const val REPORT_BUFFER_SIZE = 64
    const val REPORT_TIMEOUT_MS = 500
  }
}
