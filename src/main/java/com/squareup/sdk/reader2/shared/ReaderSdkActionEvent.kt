/*
 * Defines action-stream analytics events: each event holds one EventType, and that type's string
 * is passed to EventStreamEvent together with EventStream.Name.ACTION. The class is open so other
 * classes can extend it.
 */
package com.squareup.sdk.reader2.shared

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

open class ReaderSdkActionEvent(
  val value: EventType
) : EventStreamEvent(
  EventStream.Name.ACTION,
  value.value
) {
  /**
   * The string value, not the constant name, is what reaches the event stream. Renaming a constant
   * leaves recorded events unchanged, but editing its string changes what is recorded.
   */
  enum class EventType(
    val value: String
  ) {
    // Initialization
    INIT("Reader SDK Init"),

    // Authorization
    LOGIN_START("Reader SDK Start Authorization"),
    LOGIN_SUCCESS("Reader SDK Authorized"),
    LOGIN_FAIL("Reader SDK Authorization Failure"),
    LOGOUT("Reader SDK Authorization Deauthorized"),

    // Payment
    PAYMENT_CANCELED("PaymentManager Canceled Event"),
    PAYMENT_FAILED("PaymentManager Failure Event"),
    PAYMENT_START("PaymentManager Start Request Event"),
    PAYMENT_FINISHED("PaymentManager Finished Event"),

    // Readers
    READERS_CHANGE("ReaderManager Changed Callback"),
    READERS_FORGET("ReaderManager Forget Reader"),
    READERS_GET_ALL_RESULT("ReaderManager.getReaders Called"),
    READERS_GET_ONE_RESULT("ReaderManager.getReader Called"),
    READERS_PAIRING_FAILURE("ReaderManager Pairing Failed"),
    READERS_PAIRING_SUCCESS("ReaderManager Pairing Succeeded"),
    READERS_START_PAIRING("ReaderManager.pairReader Called"),
    READERS_STOP_PAIRING("ReaderManager.stopPairing Called"),

    // Server API Call
    SERVER_API_CALL_REQUEST("Reader SDK2 Server API Request"),
    SERVER_API_CALL_RESPONSE("Reader SDK2 Server API Response")
  }
}
