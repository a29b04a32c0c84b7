/*
 * A recording fake native layer logs each native call by name in order and keeps each HID report
 * handed to it, and a POS sender collects the backend's outputs. Initialization must come first:
 * it allocates the native backend, then initializes it with the provided timer and the backend
 * itself as the callback object. The pointer that native initialization returns is the one the
 * backend later exposes. Reset touches native code only once initialization has run.
 */
package com.squareup.cardreader.usb

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SendsToPos
import com.squareup.cardreader.TimerPointerProvider
import com.squareup.cardreader.UsbBackendMessage
import com.squareup.cardreader.UsbBackendOutput
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_comms_backend_api_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_comms_backend_result_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_comms_backend_usb_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_crs_timer_api_t
import com.squareup.cardreader.lcr.UsbBackendNativeInterface
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * How the USB backend joins the reader's HID reports to the native backend: initialization,
 * reports in both directions, and reset.
 */
class UsbBackendTest {
  /**
   * Stub pointers whose only job is identity, checked with assertSame.
   */
  private val usbAlloc = object : SWIGTYPE_p_cr_comms_backend_usb_t() {}
  private val api = object : SWIGTYPE_p_cr_comms_backend_api_t() {}
  private val timer = object : SWIGTYPE_p_crs_timer_api_t() {}

  /** Records the native calls in order. */
  private class RecordingNative(
    private val alloc: SWIGTYPE_p_cr_comms_backend_usb_t,
    private val api: SWIGTYPE_p_cr_comms_backend_api_t
  ) : UsbBackendNativeInterface {
    /**
     * Names of native calls, in the order the backend made them.
     */
    val calls = mutableListOf<String>()
    /**
     * The arrays exactly as native code received them, kept to check that the backend passes a
     * copy.
     */
    val reports = mutableListOf<ByteArray>()
    /**
     * Set by initialize_backend_usb so the test can check the timer handed over.
     */
    var initTimer: SWIGTYPE_p_crs_timer_api_t? = null
    /**
     * Set by initialize_backend_usb so the test can check the callback object handed over.
     */
    var initCallback: Any? = null

    /**
     * Returns the stub given at construction, so later calls can be matched to this allocation.
     */
    override fun cr_comms_backend_usb_alloc() = alloc.also { calls += "alloc" }
    override fun cr_comms_backend_usb_free(obj: SWIGTYPE_p_cr_comms_backend_usb_t?):
      SWIGTYPE_p_cr_comms_backend_result_t? = null.also { calls += "free" }
    override fun cr_comms_backend_usb_shutdown(obj: SWIGTYPE_p_cr_comms_backend_usb_t?) {
      calls += "shutdown"
    }
    override fun initialize_backend_usb(
      p_backend_inst: SWIGTYPE_p_cr_comms_backend_usb_t?,
      p_timer_api: SWIGTYPE_p_crs_timer_api_t?,
      java_timer: Any?
    ): SWIGTYPE_p_cr_comms_backend_api_t {
      calls += "initialize"
      initTimer = p_timer_api
      initCallback = java_timer
      // Whatever this returns is what backendPointer() must hand back.
      return api
    }
    override fun cleanup_jni_resources_backend_usb(backend: SWIGTYPE_p_cr_comms_backend_api_t?) {
      calls += "cleanup"
    }
    override fun usb_received_data_from_hid_report(
      p_vtabble: SWIGTYPE_p_cr_comms_backend_usb_t?,
      data: ByteArray
    ): SWIGTYPE_p_cr_comms_backend_result_t? = null.also { reports += data }
  }

  private val native = RecordingNative(usbAlloc, api)
  private val toPos = mutableListOf<UsbBackendOutput>()
  private val backend = UsbBackend(
    posSender = object : SendsToPos<UsbBackendOutput> {
      override fun sendResponseToPos(message: UsbBackendOutput) {
        toPos += message
      }
    },
    timerProvider = object : TimerPointerProvider {
      override fun timerPointer() = timer
    },
    usbBackendNative = native
  )

  @Test fun initializeSetsUpTheNativeBackendWithTheTimerAndTellsThePos() {
    val result = backend.handleMessage(UsbBackendMessage.InitializeUsbBackend, Unit)

    // Success wraps the very message that was handled.
    assertEquals(ReaderOutput.Success(UsbBackendMessage.InitializeUsbBackend), result)
    assertEquals(listOf("alloc", "initialize"), native.calls)
    assertSame(timer, native.initTimer)
    // Native code calls back into the backend itself to write HID reports.
    assertSame(backend, native.initCallback)
    assertSame(api, backend.backendPointer())
    assertEquals(listOf<UsbBackendOutput>(UsbBackendOutput.OnUsbBackendInitialized), toPos)
  }

  @Test fun hidReportsGoToNativeAsACopyAndNativeWritesGoToThePos() {
    backend.handleMessage(UsbBackendMessage.InitializeUsbBackend, Unit)
    val report = byteArrayOf(1, 2, 3)

    // The caller changes its array after sending, but native code still holds 1, 2, 3, so the
    // array that reaches native code is not the caller's own.
    backend.handleMessage(UsbBackendMessage.OnHidReportReceived(report), Unit)
    report[0] = 9

    assertArrayEquals(byteArrayOf(1, 2, 3), native.reports.single())
    backend.writeToHidReport(byteArrayOf(4, 5))
    // Equality here is checked against a new array with the same bytes, so WriteToHidReport
    // compares contents.
    assertEquals(UsbBackendOutput.WriteToHidReport(byteArrayOf(4, 5)), toPos.last())
  }

  @Test fun resetTearsDownOnlyAnInitializedBackendShuttingDownBeforeFreeing() {
    // Before initialization the reset makes no native calls at all.
    backend.resetIfInitialized()
    assertTrue(native.calls.isEmpty())

    backend.handleMessage(UsbBackendMessage.InitializeUsbBackend, Unit)
    backend.resetIfInitialized()

    // Shutdown comes before free, and cleanup of the JNI resources comes last.
    assertEquals(listOf("alloc", "initialize", "shutdown", "free", "cleanup"), native.calls)
  }
}
