/*
 * Names the emoney state transitions as fixed strings and wraps one of them in a STATUS
 * event-stream event, with the string becoming the event's value. The constants are grouped by
 * source: reader auth data, the Miryo recovery path, authorization results, user choices, TMN
 * workflow outcomes and reader connection changes.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

internal const val RECEIVED_AUTH_DATA = "Received auth data from reader"

/**
 * The Miryo values share a "Miryo" prefix, which separates them from the plain values for similar
 * steps, such as the two auth-data strings.
 */
internal const val MIRYO_START_PAYMENT = "Miryo Start Payment"
internal const val MIRYO_RESTART = "Miryo Restart"
internal const val MIRYO_TMN_ERROR = "Miryo TMN Error"
internal const val MIRYO_NETWORK_ERROR = "Miryo Network Error"
internal const val MIRYO_READER_CONNECTED = "Miryo Reader Connected"
internal const val MIRYO_READER_DISCONNECTED = "Miryo Reader Disconnected"
internal const val MIRYO_NO_MONEY_MOVED = "Miryo No money was moved"
internal const val MIRYO_MONEY_MOVED = "Miryo money was moved"
internal const val MIRYO_AUTH_DATA = "Miryo Received auth data from reader"

internal const val AUTH_SUCCESS = "Auth Success"
internal const val AUTH_FAILURE = "Auth Failure"

internal const val USER_CLICKED_RETRY = "User clicked Retry"
internal const val USER_CLICKED_CANCEL = "User clicked Cancel"

internal const val USER_DISMISSED_CANCEL_DIALOG = "User dismissed cancel dialog"

internal const val TMN_BALANCE_UPDATE = "New balance returned"
internal const val TMN_WORKFLOW_FINISHED = "TMN Workflow Finished"
internal const val TMN_WORKFLOW_NETWORK_ERROR = "TMN Workflow Network Error"

internal const val READER_DISCONNECTED = "Reader Disconnected"
internal const val READER_RECONNECTED = "Reader Reconnected"


/**
 * Status event recording an emoney state transition.
 */
internal data class EmoneyStateTransitionEvent(
  val eventValue: String
) : EventStreamEvent(
  EventStream.Name.STATUS,
  eventValue
)
