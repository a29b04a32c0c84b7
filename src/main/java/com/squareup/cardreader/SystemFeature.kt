/*
 * Callbacks an implementer provides to receive reader-reported data: notifications with id, id
 * type and action codes, firmware version, charge cycle count, serial number and capabilities.
 */
package com.squareup.cardreader

interface SystemFeature {
  fun onReaderNotificationReceived(
    name: String,
    readerNotificationId: Int,
    readerNotificationIdType: Int,
    readerNotificationAction: Int
  )

  fun onFirmwareVersionReceived(firmwareVersion: String)

  fun onChargeCycleCountReceived(chargeCycleCount: Int)

  fun onHardwareSerialNumberReceived(hardwareSerialNumber: String)

  fun onCapabilitiesReceived(
    capabilitiesSupported: Boolean,
    capabilityBytes: ByteArray
  )
}
