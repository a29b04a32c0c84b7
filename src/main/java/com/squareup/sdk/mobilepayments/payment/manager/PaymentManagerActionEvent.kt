/*
 * Builds the analytics events that the payment manager records for each payment request and
 * result. Each subclass passes one of the fixed names from the companion to
 * MobilePaymentsSdkEs1Event. The start and finished events copy chosen fields out of their source
 * object into plain strings or nullable values when they are built.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentParameters

/** The payment manager's ES1 action events, one per request and per result. */
internal sealed class PaymentManagerActionEvent(
  eventName: String
) : MobilePaymentsSdkEs1Event(eventName) {

  /**
   * The parameters field is marked transient, so a serializer that skips transient fields sends
   * only the copied values below. Money amounts are recorded as their toString text.
   */
  internal data class StartPaymentEvent(
    @Transient private val parameters: PaymentParameters
  ) : PaymentManagerActionEvent(PAYMENT_START) {
    val amountMoney: String = parameters.amountMoney.toString()
    val tipMoney: String = parameters.tipMoney.toString()
    val appFeeMoney: String = parameters.appFeeMoney.toString()
    val orderId: String? = parameters.orderId
    val autocomplete: Boolean = parameters.autocomplete
    val customerId: String? = parameters.customerId
    val referenceId: String? = parameters.referenceId
    val note: String? = parameters.note
  }

  internal data class CompletePaymentEvent(
    val paymentId: String
  ) : PaymentManagerActionEvent(PAYMENT_COMPLETE)

  /**
   * The finished event works the same way: it reads a fixed subset of the payment once, at
   * construction.
   */
  internal data class FinishedEvent(
    @Transient private val payment: Payment
  ) : PaymentManagerActionEvent(PAYMENT_FINISHED) {
    val id: String? = payment.id
    val status: String = payment.status.name
    val totalMoney: String = payment.totalMoney.toString()
    val tipMoney: String = payment.tipMoney.toString()
    val referenceId: String? = payment.referenceId
    val note: String? = payment.note
  }

  internal data class CanceledEvent(
    val reason: String
  ) : PaymentManagerActionEvent(PAYMENT_CANCELED)

  /**
   * The reason is free text. For a data object failure such as NfcTimeout, toString yields the
   * object's name.
   */
  internal data class FailureEvent(
    val reason: String
  ) : PaymentManagerActionEvent(PAYMENT_FAILED) {
    /** A request refused before it started: the failure's class names why. */
    constructor(failure: PaymentFailureResult) : this(failure.toString())
  }

  /**
   * These strings are the event names the analytics backend receives, so renaming one changes what
   * is logged.
   */
  companion object {
    private const val PAYMENT_START: String = "Payment Start Request Event"
    private const val PAYMENT_COMPLETE: String = "Payment Complete Request Event"
    private const val PAYMENT_FINISHED: String = "Payment Finished Event"
    private const val PAYMENT_CANCELED: String = "Payment Canceled Event"
    private const val PAYMENT_FAILED: String = "Payment Failure Event"
  }
}
