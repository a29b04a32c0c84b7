package com.squareup.qrpushpayments

/**
 * Scheme type of a push payment.
 */
public enum class PushPaymentTypeMessageScheme {
  /** A push payment option that should be presented as two messages. */
  DoubleMessage,

  /** A push payment option that should be presented as a single message. */
  SingleMessage
}
