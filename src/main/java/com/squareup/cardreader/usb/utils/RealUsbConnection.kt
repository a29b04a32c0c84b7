/*
 * Wraps Android's USB device APIs behind UsbConnection. open must succeed first: it opens the
 * device through the manager, claims interface 0 and returns its endpoints, or returns null on
 * failure. readFlow then repeatedly queues a UsbRequest on an endpoint and emits each filled,
 * non-empty buffer on ioContext until the coroutine stops or a wait fails. write and
 * controlTransfer return -1 before a connection exists. close releases the claimed interface and
 * closes the connection.
 */
package com.squareup.cardreader.usb.utils

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbRequest
import com.squareup.usb.UsbManager
import java.nio.ByteBuffer
import java.util.concurrent.TimeoutException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import logcat.LogPriority.ERROR
import logcat.LogPriority.INFO
import logcat.LogPriority.WARN
import logcat.logcat

/*
  Wrapper around raw Android USB APIs
 */
class RealUsbConnection(
  private val usbDevice: UsbDevice,
  private val usbManager: UsbManager,
  private val ioContext: CoroutineContext
) : UsbConnection {

  private companion object {
    @Deprecated("this has been assumed to be 0 since this library was created but there's no point making a real API for it?")
    const val INTERFACE_INDEX = 0
  }

  private lateinit var deviceConnection: UsbDeviceConnection
  private lateinit var deviceInterface: UsbInterface

  override fun open(): List<UsbEndpoint>? {

    // On null this returns before deviceInterface is set, so a later close would throw on the
    // lateinit field.
    deviceConnection = usbManager.openDevice(usbDevice) ?: run {
      logcat(ERROR) { "Unable to open interfaces for ${usbDevice.deviceName}" }
      return null
    }

    // Passing true forces the claim, detaching any kernel driver bound to the interface; if the
    // claim fails, the opened connection is closed before returning null.
    deviceInterface = usbDevice.getInterface(INTERFACE_INDEX).also { usbInterface ->
      if (!deviceConnection.claimInterface(usbInterface, true)) {
        logcat(ERROR) { "Unable to claim interfaces for ${usbDevice.deviceName}" }
        deviceConnection.close()
        return null
      }
    }

    // Endpoints are listed in interface index order; the list is empty if the interface has none.
    return List(deviceInterface.endpointCount) { index ->
      deviceInterface.getEndpoint(index)
    }
  }

  override fun readFlow(endpoint: UsbEndpoint, bufferSizeBytes: Int, timeoutMs: Int): Flow<ByteArray> {
    return flow {
      // One request is reused for every read and is closed in the finally block however the loop
      // ends, including cancellation.
      val usbRequest = UsbRequest()
      usbRequest.initialize(deviceConnection, endpoint)

      try {
        while (currentCoroutineContext().isActive) {
          // A new array each pass, because the emitted array goes to the collector and must not be
          // overwritten by the next read.
          val buffer = ByteArray(bufferSizeBytes)

          val queueSucceeded = usbRequest.queue(ByteBuffer.wrap(buffer), bufferSizeBytes)
          // A failed queue is retried at once on the next pass, without waiting.
          if (!queueSucceeded) continue

          // requestWait blocks until some queued request on the connection completes; any other
          // result, including null, ends the flow.
          if (deviceConnection.requestWait() == usbRequest) {

            // ignore all empty reports.
            if (buffer[0] == 0.toByte()) continue

            // Only buffers whose first byte is nonzero get here, and all bufferSizeBytes bytes are
            // emitted, including any the transfer did not fill.
            emit(buffer)
          } else {
            logcat(INFO) { "request wait failed" }
            break
          }
        }
      } catch (e: TimeoutException) {
        // A timeout ends the flow normally after logging instead of rethrowing.
        logcat(WARN) { "RequestWait timeout $e" }
      } finally {
        usbRequest.close()
      }
    }.flowOn(ioContext)
  }

  /**
   * Sends all of buffer in one bulk transfer and returns the platform's byte count, or a negative
   * value on failure.
   */
  override fun write(endpoint: UsbEndpoint, buffer: ByteArray, timeoutMs: Int): Int =
    if (::deviceConnection.isInitialized) deviceConnection.bulkTransfer(endpoint, buffer, buffer.size, timeoutMs) else -1

  override fun controlTransfer(
    requestType: Int,
    request: Int,
    value: Int,
    index: Int,
    buffer: ByteArray,
    timeoutMs: Int
  ): Int =
    if (::deviceConnection.isInitialized) {
      // Uses the whole buffer as both the data and the length for the transfer.
      deviceConnection.controlTransfer(requestType, request, value, index, buffer, buffer.size, timeoutMs)
    } else {
      -1
    }

  /**
   * Requires a successful open; otherwise the lateinit fields throw here.
   */
  override fun close() {
    deviceConnection.releaseInterface(deviceInterface)
    deviceConnection.close()
  }
}
