/*
 * Routes card-reader analytics to two sinks: the Analytics event logger and a MetronLogger. Most
 * methods turn one analytics value into a single ES2 event through ReaderEs2Event or
 * SqTmsEs2Event. BLE state transitions are filtered to four connection outcomes, and reader errors
 * go to both ES1 and ES2. Swipe-style events share logSwipe, which gates ES1 on the
 * DISABLE_ES1_LOGGING flag and re-reads it on each call. Record interactions log an ES2 event and
 * also a Metron badge built from the same fields.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterReaderName
import com.squareup.cdx.analytics.CardreaderAnalytics.BleConnectionStateTransitionAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.BlePairingEventAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.BleSideChannelAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.BluetoothStatusChangedAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderErrorEventAnalyticsV2
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderMessageAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderWorkflowStateTransitionAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.RecordInteractionAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.TmsLethalityAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.UsbCardreaderConnectionAnalytics
import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.events.ReaderEs2Event
import com.squareup.cdx.analytics.events.SqTmsEs2Event
import com.squareup.cdx.analytics.events.createReaderErrorEs1Event
import com.squareup.dagger.AppScope
import com.squareup.metron.events.TeamBadge
import com.squareup.metron.events.TeamBadgeAnalytics
import com.squareup.metron.logger.MetronLogger
import com.squareup.settings.server.Features
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealCardreaderAnalyticsLogger @Inject constructor(
  private val analytics: Analytics,
  private val metronLogger: MetronLogger,
  private val features: Features
) : CardreaderAnalyticsLogger {
  /**
   * Holds the event-name strings of the four BLE connection outcomes that are forwarded: failure,
   * success, enqueued and disconnected. Because the set holds .value strings, membership is an
   * exact, case-sensitive string match, and any other readerEventName is dropped with nothing
   * logged.
   */
  private val bleReaderTelemetryEvents =
    setOf(PeripheralEventValue.BLE_CONNECTION_FAILURE.value,
        PeripheralEventValue.BLE_CONNECTION_SUCCESS.value,
        PeripheralEventValue.BLE_CONNECTION_ENQUEUED.value,
        PeripheralEventValue.BLE_CONNECTION_DISCONNECTED.value)

  /**
   * The parameter named analytics shadows the injected Analytics field here, so nothing goes to
   * that sink. The badge text is the toString() of the whole secure analytics object.
   */
  override fun logRecordMetronEvent(analytics: SecureRecordInteractionAnalytics) {
    metronLogger.log(TeamBadge(analytics.toString()))
  }

  override fun logBleConnectionStateTransitionEvent(
    bleAnalytics: BleConnectionStateTransitionAnalytics
  ) {
    if (bleReaderTelemetryEvents.contains(bleAnalytics.readerEventName)) {
      analytics.logEvent(ReaderEs2Event.createBleConnectionStateTransitionEvent(bleAnalytics))
    }
  }

  /**
   * Logs a reader error to ES1 and ES2.
   *
   * @param readerErrorEventAnalyticsV2 the reader error
   */
  override fun logReaderError(readerErrorEventAnalyticsV2: ReaderErrorEventAnalyticsV2) {
    // ES1 is logged unconditionally here, unlike in logSwipe, which checks DISABLE_ES1_LOGGING.
    analytics.logEvent(readerErrorEventAnalyticsV2.createReaderErrorEs1Event())
    // The call runs with ReaderEs2Event as its receiver, so its members, including extensions
    // declared inside it, resolve on the error value.
    analytics.logEvent(with(ReaderEs2Event) { readerErrorEventAnalyticsV2.createReaderErrorEs2Event() })
  }

  /**
   * Logs the reader event.
   */
  override fun logReaderEvent(readerAnalytics: ReaderAnalytics) {
    analytics.logEvent(ReaderEs2Event.createReaderEvent(readerAnalytics))
  }

  /**
   * The five swipe methods differ only in the RegisterReaderName they pass to logSwipe, for
   * example PHANTOM_FAILED_SWIPE for an ignored swipe. The injected analytics is always the
   * target.
   */
  override fun logSwipeSuccess(
    readerType: String,
    serialNumber: String
  ) = logSwipe(analytics, RegisterReaderName.SWIPE_SUCCEEDED, readerType, serialNumber)

  override fun logSwipeFail(
    readerType: String,
    serialNumber: String
  ) = logSwipe(analytics, RegisterReaderName.SWIPE_FAILED, readerType, serialNumber)

  override fun logSwipeIgnored(
    readerType: String,
    serialNumber: String
  ) = logSwipe(analytics, RegisterReaderName.PHANTOM_FAILED_SWIPE, readerType, serialNumber)

  override fun logMagswipeSuccess(
    readerType: String,
    serialNumber: String
  ) = logSwipe(analytics, RegisterReaderName.MAGSWIPE_SUCCEEDED, readerType, serialNumber)

  override fun logMagswipeFailure(
    readerType: String,
    serialNumber: String
  ) = logSwipe(analytics, RegisterReaderName.MAGSWIPE_FAILED, readerType, serialNumber)

  override fun logBlePairingEvent(pairingAnalytics: BlePairingEventAnalytics) {
    analytics.logEvent(ReaderEs2Event.createBlePairingEvent(pairingAnalytics))
  }

  /**
   * Logs a v2 reader workflow state transition.
   *
   * @param stateTransitionAnalytics carries information about the workflow state change
   */
  override fun logV2ReaderWorkflowStateTransitionEvent(
    stateTransitionAnalytics: ReaderWorkflowStateTransitionAnalytics
  ) {
    analytics.logEvent(ReaderEs2Event.createReaderWorkflowStateTransitionEvent(stateTransitionAnalytics))
  }

  /**
   * Logs a v2 reader message.
   *
   * @param readerMessageAnalytics carries information about the message
   */
  override fun logV2ReaderMessage(readerMessageAnalytics: ReaderMessageAnalytics) {
    analytics.logEvent(ReaderEs2Event.createReaderMessageEvent(readerMessageAnalytics))
  }

  override fun logRecordInteractionSuccess(
    recordInteractionAnalytics: RecordInteractionAnalytics
  ) {
    // The record event kind is chosen by the string passed in: RECORD_SUCCESS here and
    // RECORD_ERROR in logRecordInteractionError. The rest of the event comes from the same
    // analytics value.
    analytics.logEvent(
        ReaderEs2Event.createReaderRecordEvent(
            recordInteractionAnalytics, PeripheralEventValue.RECORD_SUCCESS.value
        )
    )
    // After the ES2 event, the interaction also goes to Metron as a TeamBadgeAnalytics of
    // connection type, interaction, firmware version, serial number and secure-flow flag.
    metronLogger.log(
        TeamBadgeAnalytics(
            recordInteractionAnalytics.connectionType,
            recordInteractionAnalytics.recordInteraction,
            recordInteractionAnalytics.readerFirmwareVersion,
            recordInteractionAnalytics.serialNumber,
            recordInteractionAnalytics.useSecureFlow
        )
    )
  }

  override fun logRecordInteractionError(recordInteractionAnalytics: RecordInteractionAnalytics) {
    analytics.logEvent(
        ReaderEs2Event.createReaderRecordEvent(
            recordInteractionAnalytics, PeripheralEventValue.RECORD_ERROR.value
        )
    )
    // The Metron badge carries the same five fields as on success and has no success or error
    // marker of its own.
    metronLogger.log(
        TeamBadgeAnalytics(
            recordInteractionAnalytics.connectionType,
            recordInteractionAnalytics.recordInteraction,
            recordInteractionAnalytics.readerFirmwareVersion,
            recordInteractionAnalytics.serialNumber,
            recordInteractionAnalytics.useSecureFlow
        )
    )
  }

  /**
   * Logs bluetooth status changed event.
   *
   * @param statusChangedInformation current Bluetooth connection status and connection type.
   */
  override fun logBluetoothStatusChanged(statusChangedInformation: BluetoothStatusChangedAnalytics) {
    analytics.logEvent(ReaderEs2Event.createBluetoothStatusChangedEvent(statusChangedInformation))
  }

  /**
   * Logs swipes to Es2, and to Es1 unless Es1 logging is disabled.
   *
   * @param target the analytics the events are logged to
   * @param eventName the swipe event name
   * @param readerType reader type used for this swipe
   * @param serialNumber the reader serial number
   */
  private fun logSwipe(
    target: Analytics,
    eventName: RegisterReaderName,
    readerType: String,
    serialNumber: String
  ) {
    // The flag is read on every swipe rather than cached, unlike in the barcode logger, so a flag
    // change applies from the next swipe.
    if (!features.isEnabled(Features.Feature.DISABLE_ES1_LOGGING)) {
      // ES1 goes through Analytics.logReaderEvent with the enum value itself.
      target.logReaderEvent(eventName)
    }
    // ES2 is logged on every swipe whatever the flag, using eventName.value together with the
    // reader type and serial number.
    target.logEvent(ReaderEs2Event.createSwipeEvent(eventName.value, readerType, serialNumber))
  }

  override fun logBatteryInfo(batteryInfoAnalytics: ReaderBatteryInfoEventAnalytics) {
    analytics.logEvent(ReaderEs2Event.createBatteryInfoEvent(batteryInfoAnalytics))
  }

  override fun logFailedToParseR12SerialNumber(
    serialNumber: String,
    connectionType: String
  ) {
    analytics.logEvent(ReaderEs2Event.createFailedToParseR12SerialNumber(serialNumber, connectionType))
  }

  override fun logBleSideChannelScanResult(eventAnalytics: BleSideChannelAnalytics) {
    analytics.logEvent(ReaderEs2Event.createBleSideChannelScanResult(eventAnalytics))
  }

  /**
   * The four lethality-mismatch methods each map one TmsLethalityAnalytics to a distinct
   * SqTmsEs2Event. They cover detection on a device, the dialog being shown, the dialog being
   * dismissed, and the contact-support click.
   */
  override fun logLethalityMismatchOnDevice(eventAnalytics: TmsLethalityAnalytics) {
    analytics.logEvent(SqTmsEs2Event.forLethalityMismatchOnNewDevice(eventAnalytics))
  }

  override fun logLethalityMismatchDialogShown(eventAnalytics: TmsLethalityAnalytics) {
    analytics.logEvent(SqTmsEs2Event.forLethalityMismatchDialogShown(eventAnalytics))
  }

  override fun logLethalityMismatchDialogDismissed(eventAnalytics: TmsLethalityAnalytics) {
    analytics.logEvent(SqTmsEs2Event.forLethalityMismatchDialogDismissed(eventAnalytics))
  }

  override fun logLethalityMismatchSupportClicked(eventAnalytics: TmsLethalityAnalytics) {
    analytics.logEvent(SqTmsEs2Event.forLethalityMismatchContactSupportClicked(eventAnalytics))
  }

  /**
   * The three USB methods share createUsbConnectionEvent and differ only in the
   * PeripheralEventValue string they pass: connection success, disconnected or reader discovered.
   */
  override fun logUsbCardreaderConnected(event: UsbCardreaderConnectionAnalytics) {
    analytics.logEvent(
        ReaderEs2Event.createUsbConnectionEvent(PeripheralEventValue.USB_CONNECTION_SUCCESS.value, event)
    )
  }

  override fun logUsbCardreaderDisconnected(event: UsbCardreaderConnectionAnalytics) {
    analytics.logEvent(
        ReaderEs2Event.createUsbConnectionEvent(PeripheralEventValue.USB_CONNECTION_DISCONNECTED.value, event)
    )
  }

  override fun logUsbCardreaderDiscovered(event: UsbCardreaderConnectionAnalytics) {
    analytics.logEvent(
        ReaderEs2Event.createUsbConnectionEvent(
            PeripheralEventValue.USB_CONNECTION_READER_DISCOVERED.value, event
        )
    )
  }
}
