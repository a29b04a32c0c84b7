/*
 * Turns each barcode scanner reported by the tracker into a ConnectedPeripheralData record for
 * peripheral logging, using the scanner's serial number as its unique id.
 */
package com.squareup.connectedperipherals

import com.squareup.barcodescanners.BarcodeScannerTracker
import javax.inject.Inject

class ConnectedBarcodeScannersLoggingProvider @Inject constructor(
  val barcodeScannerTracker: BarcodeScannerTracker
) : ConnectedPeripheralsLoggingProvider {
  override fun getConnectedPeripherals(): List<ConnectedPeripheralData> {
    return barcodeScannerTracker.getAvailableBarcodeScanners()
        .map {
          ConnectedPeripheralData(
              uniqueId = it.serialNumber,
              deviceType = DeviceType.BarcodeScanner.name,
              model = it.model,
              connectionType = it.connectionType.getConnectionType(),
              manufacturer = it.manufacturer
          )
        }
  }

  /**
   * Matches the connection type string exactly, so only "USB" maps to USB; any other value,
   * including "usb", becomes UNKNOWN.
   */
  private fun String.getConnectionType(): ConnectedPeripheralType {
    return when (this) {
      "USB" -> ConnectedPeripheralType.USB
      else -> ConnectedPeripheralType.UNKNOWN
    }
  }
}
