/*
 * Describes each available hardware printer as a Printer peripheral, copying id, model and
 * manufacturer from its hardware info and translating the printer connection type into
 * ConnectedPeripheralType.
 */
package com.squareup.connectedperipherals

import com.squareup.print.ConnectionType
import com.squareup.print.HardwarePrinterTracker
import javax.inject.Inject

class ConnectedPrintersLoggingProvider @Inject constructor(
  val hardwarePrinterTracker: HardwarePrinterTracker
) : ConnectedPeripheralsLoggingProvider {
  override fun getConnectedPeripherals(): List<ConnectedPeripheralData> {
    return hardwarePrinterTracker.getAllAvailableHardwarePrinters()
        .map {
          val hardwareInfo = it.hardwareInfo
          ConnectedPeripheralData(
              uniqueId = hardwareInfo.id,
              deviceType = DeviceType.Printer.name,
              model = hardwareInfo.model,
              connectionType = hardwareInfo.connectionType.getConnectionType(),
              manufacturer = hardwareInfo.manufacturer
          )
        }
  }

  /**
   * Defined on a nullable receiver so a printer without a connection type still maps: BT becomes
   * BLUETOOTH, TCP becomes NETWORK, USB stays USB, and null or any other value becomes UNKNOWN.
   */
  private fun ConnectionType?.getConnectionType(): ConnectedPeripheralType {
    return when (this) {
      ConnectionType.BT -> ConnectedPeripheralType.BLUETOOTH
      ConnectionType.USB -> ConnectedPeripheralType.USB
      ConnectionType.TCP -> ConnectedPeripheralType.NETWORK
      else -> ConnectedPeripheralType.UNKNOWN
    }
  }
}
