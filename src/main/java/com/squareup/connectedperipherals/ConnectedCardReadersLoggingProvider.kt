/*
 * Reports every card reader known to the hub as a CardReader peripheral, identified by its
 * hardware serial number.
 */
package com.squareup.connectedperipherals

import com.squareup.cardreader.CardReaderHub
import javax.inject.Inject

class ConnectedCardReadersLoggingProvider @Inject constructor(
  val cardReaderHub: CardReaderHub
) : ConnectedPeripheralsLoggingProvider {
  override fun getConnectedPeripherals(): List<ConnectedPeripheralData> {
    return cardReaderHub.getCardReaders()
        .map {
          val cardReaderInfo = it.getCardReaderInfo()
          // Model is the reader type's enum name, or null when there is no type; connection type
          // and manufacturer stay null for card readers.
          ConnectedPeripheralData(
              uniqueId = cardReaderInfo.hardwareSerialNumber,
              deviceType = DeviceType.CardReader.name,
              model = cardReaderInfo.lcrReaderType?.name,
              connectionType = null,
              manufacturer = null
          )
        }
  }
}
