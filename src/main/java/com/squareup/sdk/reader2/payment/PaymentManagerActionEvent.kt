/*
 * Records payment lifecycle steps (start, finish, cancel, failure) as action events, each passing
 * a fixed EventType up to ReaderSdkActionEvent. The start and finished events copy values out of
 * the parameters or payment once, at construction, turning money amounts into strings with
 * toString.
 */
package com.squareup.sdk.reader2.payment

import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput
import com.squareup.sdk.reader2.shared.ReaderSdkActionEvent
import java.util.Date

sealed class PaymentManagerActionEvent private constructor(
  eventType: EventType
) :
  ReaderSdkActionEvent(eventType) {

  /**
   * Fields are copied when the event is built, so later changes to the parameters are not
   * reflected here.
   */
  class StartPaymentEvent(parameters: PaymentParameters) :
    PaymentManagerActionEvent(EventType.PAYMENT_START) {
    val amountMoney = parameters.amountMoney.toString()
    val tipMoney = parameters.tipMoney.toString()
    val appFeeMoney = parameters.appFeeMoney.toString()
    val orderId = parameters.orderId
    val autocomplete = parameters.autocomplete
    val customerId = parameters.customerId
    val referenceId = parameters.referenceId
    val note = parameters.note
  }

  class FinishedEvent(payment: Payment) :
    PaymentManagerActionEvent(EventType.PAYMENT_FINISHED) {

    val id: String = payment.id
    val createdAt: Date = payment.createdAt
    val updatedAt: Date = payment.updatedAt
    val amountMoney: String = payment.amountMoney.toString()
    val tipMoney: String = payment.tipMoney.toString()
    val totalMoney: String = payment.totalMoney.toString()
    val appFeeMoney: String = payment.appFeeMoney.toString()

    /**
     * Filled only by the init block below, one string per fee, and left empty when the payment has
     * no processing fees.
     */
    val processingFee: MutableList<String> = mutableListOf()

    val status: Payment.Status = payment.status
    val cardDetails: CardPaymentDetails? = payment.cardDetails
    val locationId: String? = payment.locationId
    val orderId: String? = payment.orderId
    val referenceId: String? = payment.referenceId
    val customerId: String? = payment.customerId
    val note: String? = payment.note

    init {
      // Each fee becomes a multi-line, brace-delimited text of its effectiveAt, type and
      // amountMoney, with indentation removed by trimIndent.
      payment.processingFee?.forEach { fee ->
        val s =
          """
                {
                  effectiveAt: ${fee.effectiveAt},
                  type: ${fee.type},
                  amountMoney: ${fee.amountMoney}
                }
              """.trimIndent()
        processingFee.add(s)
      }
    }
  }

  /**
   * Internal, so only code in this module can create or read the cancel reason.
   */
  internal data class CanceledEvent(
    val reason: PaymentEngineOutput.Result.Canceled.CanceledReason
  ) : PaymentManagerActionEvent(EventType.PAYMENT_CANCELED)

  data class FailureEvent(
    val failure: PaymentFailureResult
  ) : PaymentManagerActionEvent(EventType.PAYMENT_FAILED)
}
