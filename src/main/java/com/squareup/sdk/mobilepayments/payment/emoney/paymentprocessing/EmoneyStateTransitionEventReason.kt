/*
 * Holds fixed text labels for e-money processing events. They are grouped by balance and network,
 * reader auth and connection, payment completion and retrieval, workflow end, and user choices,
 * followed by the Miryo set.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

internal const val TMN_BALANCE_UPDATE = "New balance returned"
internal const val TMN_WORKFLOW_NETWORK_ERROR = "TMN Workflow Network Error"

internal const val RECEIVED_AUTH_DATA = "Received auth data from reader"
internal const val AUTH_SUCCESS = "Auth Success"
internal const val AUTH_FAILURE = "Auth Failure"
internal const val READER_DISCONNECTED = "Reader Disconnected"
internal const val READER_RECONNECTED = "Reader Reconnected"

/**
 * Ends with a colon and a space, so a transition result can be appended straight after it.
 */
internal const val TMN_PAYMENT_COMPLETE = "TmnPaymentComplete with transitionResult: "
internal const val PAYMENT_COMPLETE_AND_RETRIEVED = "Successfully retrieved payment"
/**
 * Also ends with a colon and a space, ready for the server error to follow.
 */
internal const val PAYMENT_COMPLETE_FAILED_TO_RETRIEVED_FATAL_SERVER_ERROR =
  "Failed to retrieved payment. Fatal server error: "

/**
 * The two literals are joined at compile time, which keeps this a const, and the text ends at the
 * attempt count label so the count goes after it.
 */
internal const val PAYMENT_COMPLETE_FAILED_TO_RETRIEVED = "Failed to retrieved payment. " +
  "Attempt count: "

internal const val TMN_WORKFLOW_FINISHED = "TMN Workflow Finished"
/**
 * Like the complete label, this ends with a colon and a space so the transition result can be
 * appended.
 */
internal const val TMN_WORKFLOW_ERROR = "TMN Workflow Error with transitionResult: "
internal const val USER_CLICKED_RETRY = "User clicked Retry"
internal const val USER_CLICKED_CANCEL = "User clicked Cancel"
internal const val USER_DISMISSED_CANCEL_DIALOG = "User dismissed cancel dialog"

/**
 * The Miryo labels all carry a Miryo prefix, so none of them equals a label from the normal set
 * above.
 */
internal const val MIRYO_AUTH_DATA = "Miryo Received auth data from reader"
internal const val MIRYO_TMN_ERROR = "Miryo TMN Error"
internal const val MIRYO_MONEY_MOVED = "Miryo money was moved"
internal const val MIRYO_NO_MONEY_MOVED = "Miryo No money was moved"
internal const val MIRYO_NETWORK_ERROR = "Miryo Network Error"
internal const val MIRYO_RESTART = "Miryo Restart"
internal const val MIRYO_READER_DISCONNECTED = "Miryo Reader Disconnected"
internal const val MIRYO_START_PAYMENT = "Miryo Start Payment"
internal const val MIRYO_READER_CONNECTED = "Miryo Reader Connected"
