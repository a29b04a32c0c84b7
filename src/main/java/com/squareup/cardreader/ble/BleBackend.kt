package com.squareup.cardreader.ble

/**
 * Callbacks from the native BLE backend; each one only forwards a request to the POS side, which
 * does the actual GATT read or write.
 */
interface BleBackend {
  /**
   * Requests that [data] be written to the reader's characteristic, handled through the
   * [BleBackendOutput.WriteToCharacteristic] output.
   */
  fun writeToCharacteristic(data: ByteArray)

  /**
   * Requests a read of the MTU characteristic, handled through the
   * [BleBackendOutput.ReadMtu] output.
   */
  fun readFromCharacteristicMTU()

  /**
   * Requests a read of the ack vector characteristic, handled through the
   * [BleBackendOutput.ReadAckVector] output.
   */
  fun readFromCharacteristicAckVector()
}
