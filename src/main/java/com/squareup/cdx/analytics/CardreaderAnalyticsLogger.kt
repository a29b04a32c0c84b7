package com.squareup.cdx.analytics

/**
 * Cardreader analytics separated into types to make it more manageable to review the types of
 * analytic data sent related to Cardreaders.
 */
interface CardreaderAnalyticsLogger {
  /**
   * Log information about the successful completion of a read event for
   * cardreaders for [readerType] with serial [serialNumber].
   */
  fun logSwipeSuccess(
    readerType: String,
    serialNumber: String
  )

  /**
   * Logs a failure to successful complete a read event for cardreaders
   * of the passed in [readerType] and [serialNumber].
   */
  fun logSwipeFail(
    readerType: String = "",
    serialNumber: String = ""
  )

  /**
   * Logs an ignored read event for cardreaders.
   */
  fun logSwipeIgnored(
    readerType: String = "",
    serialNumber: String = ""
  )

  /**
   * Log information about the successful completion of a magswipe event for
   * cardreaders for [readerType] with serial [serialNumber].
   */
  fun logMagswipeSuccess(
    readerType: String,
    serialNumber: String
  )

  /**
   * Logs a failure to successful complete a magswipe event for cardreaders
   * of the passed in [readerType] and [serialNumber].
   */
  fun logMagswipeFailure(
    readerType: String,
    serialNumber: String
  )

  /**
   * Logging an error that has occurred with a Cardreader.
   */
  fun logReaderError(readerErrorEventAnalyticsV2: CardreaderAnalytics.ReaderErrorEventAnalyticsV2)

  /**
   * Logging a status for a Cardreader event that has occurred.
   */
  fun logReaderEvent(readerAnalytics: CardreaderAnalytics.ReaderAnalytics)

  /**
   * Logging a status for a serial number string that failed to parse.
   */
  fun logFailedToParseR12SerialNumber(
    serialNumber: String,
    connectionType: String
  )

  /**
   * Log a successful record interaction for [recordInteractionAnalytics].
   */
  fun logRecordInteractionSuccess(recordInteractionAnalytics: CardreaderAnalytics.RecordInteractionAnalytics)

  /**
   * Log an erroneous record interaction for [recordInteractionAnalytics].
   */
  fun logRecordInteractionError(recordInteractionAnalytics: CardreaderAnalytics.RecordInteractionAnalytics)

  /**
   * Log metron data
   * [analytics].
   */
  fun logRecordMetronEvent(analytics: SecureRecordInteractionAnalytics)

  /**
   * Log information about battery data for a reader.
   * @param batteryInfoAnalytics contains data related to battery info to log.
   */
  fun logBatteryInfo(batteryInfoAnalytics: CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics)

  /**
   * Log a message received from a reader.
   * @param readerMessageAnalytics contains data related to the reader message to log.
   */
  fun logV2ReaderMessage(readerMessageAnalytics: CardreaderAnalytics.ReaderMessageAnalytics)

  /**
   * Log information for a BLE pairing event.
   * @param pairingAnalytics contains data related to BLE Pairing event to log
   */
  fun logBlePairingEvent(pairingAnalytics: CardreaderAnalytics.BlePairingEventAnalytics)

  /**
   * Log the result of a BLE side channel scan.
   * @param eventAnalytics contains data related to BLE Scan event to log
   */
  fun logBleSideChannelScanResult(eventAnalytics: CardreaderAnalytics.BleSideChannelAnalytics)

  /**
   * Log information for a reader workflow state transition.
   * @param stateTransitionAnalytics contains data related to the state transition to log
   */
  fun logV2ReaderWorkflowStateTransitionEvent(
    stateTransitionAnalytics: CardreaderAnalytics.ReaderWorkflowStateTransitionAnalytics
  )

  /**
   * Log information for a BLE connection state transition of a reader.
   * @param bleAnalytics contains data related to an BLE state event to log.
   */
  fun logBleConnectionStateTransitionEvent(
    bleAnalytics: CardreaderAnalytics.BleConnectionStateTransitionAnalytics
  )

  /**
   * Log information when bluetooth is turned on or off.
   * @param statusChangedInformation contains data related to the bluetooth status change.
   */
  fun logBluetoothStatusChanged(statusChangedInformation: CardreaderAnalytics.BluetoothStatusChangedAnalytics)

  /**
   * Log information for when a USB cardreader is discovered.
   * @param event contains data related to a USB cardreader connection event.
   */
  fun logUsbCardreaderDiscovered(event: CardreaderAnalytics.UsbCardreaderConnectionAnalytics)

  /**
   * Log information for when a USB cardreader is disconnected.
   * @param event contains data related to a USB cardreader connection event.
   */
  fun logUsbCardreaderDisconnected(event: CardreaderAnalytics.UsbCardreaderConnectionAnalytics)

  /**
   * Log information for when a USB cardreader is connected.
   * @param event contains data related to a USB cardreader connection event.
   */
  fun logUsbCardreaderConnected(event: CardreaderAnalytics.UsbCardreaderConnectionAnalytics)

  /**
   * Log information for when merchant has triggered lethality mismatch that the dialog is shown.
   * @param eventAnalytics contains data related to lethality mismatch event.
   */
  fun logLethalityMismatchDialogShown(eventAnalytics: CardreaderAnalytics.TmsLethalityAnalytics)

  /**
   * Log information for when merchant has triggered lethality mismatch that the support button is selected.
   * @param eventAnalytics contains data related to lethality mismatch event.
   */
  fun logLethalityMismatchSupportClicked(eventAnalytics: CardreaderAnalytics.TmsLethalityAnalytics)

  /**
   * Log information for when merchant has triggered lethality mismatch that the dialog is dismissed.
   * @param eventAnalytics contains data related to lethality mismatch event.
   */
  fun logLethalityMismatchDialogDismissed(eventAnalytics: CardreaderAnalytics.TmsLethalityAnalytics)

  /**
   * Log information for when merchant has triggered lethality mismatch that the issue is solved
   * in Reader.
   * @param eventAnalytics contains data related to lethality mismatch event.
   */
  fun logLethalityMismatchOnDevice(eventAnalytics: CardreaderAnalytics.TmsLethalityAnalytics)
}
