/*
 * Defines the analytics events recorded for card reader manager actions, such as listing readers,
 * fetching one, pairing, reader changes, forgetting, blinking and connection retries or failures.
 * Each subclass fixes its event name by passing one companion constant to the
 * MobilePaymentsSdkEs1Event constructor, and its properties hold that event's payload. Events
 * without a payload are data objects.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * Being sealed, the subclasses are limited to this hierarchy, so a when over these events can be
 * exhaustive.
 */
sealed class MobilePaymentsSdkReaderManagerActionEvent(
  eventName: String,
) : MobilePaymentsSdkEs1Event(eventName) {

  /**
   * The code keeps count and names separately and does not check that count equals names.size.
   */
  data class GetReadersEvent(
    val count: Int,
    val names: List<String>,
  ) : MobilePaymentsSdkReaderManagerActionEvent(READERS_GET_ALL_RESULT)

  data class GetMobilePaymentsEvent(
    val id: String,
    val name: String?,
  ) : MobilePaymentsSdkReaderManagerActionEvent(READERS_GET_ONE_RESULT)

  data object StartPairingEvent : MobilePaymentsSdkReaderManagerActionEvent(READERS_START_PAIRING)

  data class StopPairingEvent(
    val pairing: Boolean,
  ) : MobilePaymentsSdkReaderManagerActionEvent(READERS_STOP_PAIRING)

  /**
   * Only reader_info_before and reader_serial_number may be null, while the after-state and both
   * state strings are always supplied.
   */
  data class ChangeCallbacks(
    val count: Int,
    val change: String,
    val reader_info_before: String?,
    val reader_info_after: String,
    val reader_state_before: String,
    val reader_state_after: String,
    val reader_serial_number: String?,
  ) : MobilePaymentsSdkReaderManagerActionEvent(READERS_CHANGE)

  data class PairingFailedEvent(
    val error: String,
  ) : MobilePaymentsSdkReaderManagerActionEvent(READERS_PAIRING_FAILURE)

  data object PairingSuccessEvent : MobilePaymentsSdkReaderManagerActionEvent(READERS_PAIRING_SUCCESS)

  data class ForgetMobilePaymentsEvent(
    val name: String,
    val found: Boolean,
  ) : MobilePaymentsSdkReaderManagerActionEvent(READERS_FORGET)

  data class MobilePaymentsBlinked(
    val readerInfo: String,
  ) : MobilePaymentsSdkReaderManagerActionEvent(READERS_BLINK)

  data class RetryConnectionEvent(
    val reader_info: String,
  ) : MobilePaymentsSdkReaderManagerActionEvent(READERS_RETRY_CONNECTION)

  data class FailedToConnectEvent(
    val reader_info: String,
  ) : MobilePaymentsSdkReaderManagerActionEvent(READERS_FAILED_TO_CONNECT)

  /**
   * The name constants are private, so a subclass is the only way to send one of these event
   * names.
   */
  internal companion object {
    private const val READERS_CHANGE = "ReaderManager Changed Callback"
    private const val READERS_FORGET = "ReaderManager Forget Reader"
    private const val READERS_BLINK = "ReaderManager Reader Blinked"
    private const val READERS_PAIRING_SUCCESS = "ReaderManager Pairing Succeeded"
    private const val READERS_PAIRING_FAILURE = "ReaderManager Pairing Failed"
    private const val READERS_GET_ALL_RESULT = "ReaderManager.getReaders Called"
    private const val READERS_GET_ONE_RESULT = "ReaderManager.getReader Called"
    private const val READERS_START_PAIRING = "ReaderManager.pairReader Called"
    private const val READERS_STOP_PAIRING = "PairingHandle.stop Called"
    private const val READERS_RETRY_CONNECTION = "ReaderManager Retrying connection to reader"
    private const val READERS_FAILED_TO_CONNECT = "ReaderManager Reader failed to connect"
  }
}
