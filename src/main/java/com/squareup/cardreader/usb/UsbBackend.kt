/*
 * Bridges a native USB comms backend to the POS side. Handling InitializeUsbBackend allocates the
 * native USB state and registers this object with it. After that, incoming HID reports are copied
 * and passed down to native code, and native calls to writeToHidReport are forwarded to the POS as
 * WriteToHidReport outputs. The lateinit handles are set only by initialize, so backendPointer and
 * HID report handling must come after it. usbAllocLive guards teardown so each initialization is
 * released at most once.
 */
package com.squareup.cardreader.usb

import com.squareup.cardreader.BackendPointerProvider
import com.squareup.cardreader.CanReset
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.ReaderMessageHandler
import com.squareup.cardreader.SendsToPos
import com.squareup.cardreader.TimerPointerProvider
import com.squareup.cardreader.UsbBackendMessage
import com.squareup.cardreader.UsbBackendMessage.InitializeUsbBackend
import com.squareup.cardreader.UsbBackendMessage.OnHidReportReceived
import com.squareup.cardreader.UsbBackendOutput
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_comms_backend_api_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_comms_backend_usb_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_crs_timer_api_t
import com.squareup.cardreader.lcr.UsbBackendNativeInterface
import java.lang.System.arraycopy
import logcat.LogPriority.INFO
import logcat.logcat

/**
 * UsbBackend provides USB communication capabilities to the C++ backend. It specifically
 * provides a mechanism for sending and receiving HID Reports through USB. To use UsbBackend,
 * construct it with a pos sender, a TimerPointerProvider and the native interface, handle
 * InitializeUsbBackend, and then get its pointer via backendPointer().
 */
class UsbBackend(
  private val posSender: SendsToPos<UsbBackendOutput>,
  private val timerProvider: TimerPointerProvider,
  private val usbBackendNative: UsbBackendNativeInterface
) : BackendPointerProvider,
  CanReset,
  ReaderMessageHandler<UsbBackendMessage, Unit, ReaderOutput> {

  /**
   * Assigned only in initialize; calling backendPointer before InitializeUsbBackend throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var usbBackend: SWIGTYPE_p_cr_comms_backend_api_t
  private lateinit var usbAlloc: SWIGTYPE_p_cr_comms_backend_usb_t
  /**
   * True from initialize until resetIfInitialized runs, so a second reset does not shut down and
   * free the same native allocation twice.
   */
  private var usbAllocLive = false

  override fun backendPointer(): SWIGTYPE_p_cr_comms_backend_api_t {
    return usbBackend
  }

  /**
   * Both branches return Success unconditionally; an exception from a native call propagates
   * instead of producing a failure output.
   */
  override fun handleMessage(
    message: UsbBackendMessage,
    context: Unit
  ): ReaderOutput = when (message) {
    InitializeUsbBackend -> {
      initialize(timerProvider.timerPointer())
      ReaderOutput.Success(message)
    }
    is OnHidReportReceived -> {
      onHidReportReceived(message.value)
      ReaderOutput.Success(message)
    }
  }

  override fun resetIfInitialized() {
    if (usbAllocLive) {
      // Cleared before the native calls so a repeat call skips the already freed handles.
      usbAllocLive = false
      // Order is shutdown, then free of the allocation, then JNI cleanup of the backend pointer
      // that initialize_backend_usb returned.
      usbBackendNative.cr_comms_backend_usb_shutdown(usbAlloc)
      usbBackendNative.cr_comms_backend_usb_free(usbAlloc)
      usbBackendNative.cleanup_jni_resources_backend_usb(usbBackend)
    }
  }

  private fun initialize(timer: SWIGTYPE_p_crs_timer_api_t) {
    logcat(INFO) { "Initializing USB Backend" }
    // A repeated InitializeUsbBackend without a reset overwrites these handles and the earlier
    // allocation is never freed here.
    usbAlloc = usbBackendNative.cr_comms_backend_usb_alloc()
    usbAllocLive = true
    // Passes this so native code can call writeToHidReport back on this instance.
    usbBackend = usbBackendNative.initialize_backend_usb(usbAlloc, timer, this)
    // Sent only after both handles are assigned, so a POS reacting to it can already fetch
    // backendPointer.
    posSender.sendResponseToPos(UsbBackendOutput.OnUsbBackendInitialized)
  }

  private fun onHidReportReceived(value: ByteArray) {
    // Native code receives a fresh copy rather than the array held by the message.
    val bytes = ByteArray(value.size)
    arraycopy(value, 0, bytes, 0, value.size)
    usbBackendNative.usb_received_data_from_hid_report(usbAlloc, bytes)
  }

  // called from JNI
  fun writeToHidReport(data: ByteArray) {
    // Data goes to the POS as is, without copying.
    posSender.sendResponseToPos(UsbBackendOutput.WriteToHidReport(data))
  }
}
