/*
 * Bridges the reader's native BLE comms backend and the POS side. Incoming BleBackendMessage
 * values reach handleMessage, which either builds the native backend or hands received
 * characteristic data, ack vectors and MTU values to native code through bleAlloc. Native code
 * calls back into the BleBackend methods, which turn each request into a BleBackendOutput sent
 * through posSender. InitializeBleBackend has to be handled first, since every other path reads
 * the lateinit handles, and resetIfInitialized releases the native resources once per
 * initialization.
 */
package com.squareup.cardreader.ble

import com.squareup.cardreader.BackendPointerProvider
import com.squareup.cardreader.BleBackendMessage
import com.squareup.cardreader.BleBackendOutput
import com.squareup.cardreader.CanReset
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.ReaderMessageHandler
import com.squareup.cardreader.SendsToPos
import com.squareup.cardreader.lcr.BleBackendNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_comms_backend_api_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_comms_backend_ble_t
import com.squareup.tmn.TmnTimings
import com.squareup.tmn.What

import java.util.Locale

import logcat.LogPriority
import logcat.logcat

/**
 * Implements the messages to/from MPOS's BLE backend.
 *
 * Also relays the input messages to native function through JNI.
 */
class BleBackendV2(
  private val posSender: SendsToPos<BleBackendOutput>,
  private val bleBackendNative: BleBackendNativeInterface,
  private val tmnTimings: TmnTimings
) : BackendPointerProvider,
  CanReset,
  ReaderMessageHandler<BleBackendMessage, Unit, ReaderMessage.ReaderOutput>,
  BleBackend {
  private lateinit var bleAlloc: SWIGTYPE_p_cr_comms_backend_ble_t
  private lateinit var bleBackend: SWIGTYPE_p_cr_comms_backend_api_t
  /**
   * Guards resetIfInitialized so the native allocation is shut down and freed only once after each
   * initialize.
   */
  private var bleAllocLive = false
  /**
   * Throws UninitializedPropertyAccessException if read before an InitializeBleBackend message has
   * been handled.
   */
  override fun backendPointer(): SWIGTYPE_p_cr_comms_backend_api_t = bleBackend

  override fun handleMessage(
    message: BleBackendMessage,
    context: Unit
  ): ReaderMessage.ReaderOutput =
    when (message) {
      is BleBackendMessage.InitializeBleBackend -> {
        // Kotlin's toByteArray encodes the version string as UTF-8.
        initialize(message.commsVersion.toByteArray())
        // initialize has already sent this same output through posSender, and it is returned here
        // as well.
        BleBackendOutput.OnBleBackendInitialized
      }
      is BleBackendMessage.OnDataReceived -> {
        onDataReceived(message.value)
        ReaderMessage.ReaderOutput.Success(message)
      }
      is BleBackendMessage.OnAckVectorReceived -> {
        bleBackendNative.ble_received_data_from_characteristic_ack_vector(
          bleAlloc,
          message.ackVector
        )
        tmnTimings.event(What.BLE_BACKEND_VECTOR_TO_LCR)
        ReaderMessage.ReaderOutput.Success(message)
      }
      is BleBackendMessage.OnMtuReceived -> {
        bleBackendNative.ble_received_data_from_characteristic_mtu(bleAlloc, message.mtu)
        ReaderMessage.ReaderOutput.Success(message)
      }
    }

  private fun initialize(commsVersion: ByteArray) {
    logcat("BleBackendV2", LogPriority.INFO) {
      String.format(Locale.US, "initialize %s", commsVersion)
    }
    // Passing this as the callback object lets native code reach writeToCharacteristic and the two
    // read methods.
    bleAlloc = bleBackendNative.cr_comms_backend_ble_alloc()
    bleAllocLive = true
    bleBackend = bleBackendNative.initialize_backend_ble(
      bleAlloc,
      commsVersion,
      this
    )
    posSender.sendResponseToPos(BleBackendOutput.OnBleBackendInitialized)
  }

  override fun resetIfInitialized() {
    if (bleAllocLive) {
      // The flag is cleared before the native calls, so a repeated reset skips them. Shutdown runs
      // before free, and the JNI cleanup for bleBackend runs last.
      bleAllocLive = false
      bleBackendNative.cr_comms_backend_ble_shutdown(bleAlloc)
      bleBackendNative.cr_comms_backend_ble_free(bleAlloc)
      bleBackendNative.cleanup_jni_resources_backend_ble(bleBackend)
    }
  }

  private fun onDataReceived(value: ByteArray) {
    // Copy the value array before handing it to native code.
    val valueCopy = ByteArray(value.size)
    System.arraycopy(value, 0, valueCopy, 0, value.size)

    bleBackendNative.ble_received_data_from_characteristic_data(
      bleAlloc,
      valueCopy
    )
    tmnTimings.event(What.BLE_BACKEND_BYTES_TO_LCR)
  }

  override fun writeToCharacteristic(data: ByteArray) {
    tmnTimings.event(What.BLE_BACKEND_BYTES_FROM_LCR)
    posSender.sendResponseToPos(BleBackendOutput.WriteToCharacteristic(data))
  }

  override fun readFromCharacteristicAckVector() {
    tmnTimings.event(What.BLE_BACKEND_BYTES_READ_ACK_VECTOR)
    posSender.sendResponseToPos(BleBackendOutput.ReadAckVector)
  }

  /**
   * Unlike the write and ack-vector paths, this records no timing event.
   */
  override fun readFromCharacteristicMTU() {
    posSender.sendResponseToPos(BleBackendOutput.ReadMtu)
  }
}
