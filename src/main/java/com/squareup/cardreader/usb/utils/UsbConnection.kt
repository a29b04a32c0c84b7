package com.squareup.cardreader.usb.utils

import android.hardware.usb.UsbEndpoint
import kotlinx.coroutines.flow.Flow

interface UsbConnection : AutoCloseable {
  /**
   * Returns null when the device cannot be opened or its interface cannot be claimed; otherwise
   * every endpoint of that interface.
   */
  fun open(): List<UsbEndpoint>?
  /** Queues read requests and returns a Flow<ByteArray> representing the emitted bytes */
  fun readFlow(endpoint: UsbEndpoint, bufferSizeBytes: Int, timeoutMs: Int): Flow<ByteArray>

  /**
   * Forwards the call to android.hardware.UsbDeviceConnection.bulkTransfer
   * https://developer.android.com/reference/android/hardware/usb/UsbDeviceConnection
   * @return length of data transferred on success, or -1 on failure
   */
  fun write(endpoint: UsbEndpoint, buffer: ByteArray, timeoutMs: Int): Int

  /**
   * Forwards the call to android.hardware.UsbDeviceConnection.controlTransfer
   * https://developer.android.com/reference/android/hardware/usb/UsbDeviceConnection
   * @return length of data transferred on success, or -1 on failure
   */
  fun controlTransfer(
    requestType: Int,
    request: Int,
    value: Int,
    index: Int,
    buffer: ByteArray,
    timeoutMs: Int
  ): Int
}
