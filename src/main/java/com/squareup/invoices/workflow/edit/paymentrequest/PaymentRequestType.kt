package com.squareup.invoices.workflow.edit.paymentrequest

import com.squareup.protos.client.invoice.PaymentRequest
import com.squareup.protos.common.Money
import shadow.com.squareup.protos.common.time.YearMonthDay

/**
 * Each subtype overrides paymentRequest with its own constructor property, so the base value is
 * always the same request passed up.
 */
sealed class PaymentRequestType(open val paymentRequest: PaymentRequest) {

  /**
   * @param balanceAmount The current balance due amount.
   * @param depositDueDate The deposit request's due date.
   */
  data class Balance(
    override val paymentRequest: PaymentRequest,
    val balanceAmount: Money,
    val depositDueDate: YearMonthDay
  ) : PaymentRequestType(paymentRequest)

  /**
   * @param removalInfo If [RemovalInfo.Removable], holds the initial deposit amount.
   */
  data class Deposit(
    override val paymentRequest: PaymentRequest,
    val completedAmount: Money?,
    val removalInfo: RemovalInfo,
    val overlappingDateValidation: OverlappingDateValidation
  ) : PaymentRequestType(paymentRequest)

  companion object {
    /**
     * Every field is built from empty builders, so this holds default proto values rather than a
     * real balance or due date.
     */
    val EMPTY_BALANCE = Balance(
        PaymentRequest.Builder().build(),
        Money.Builder().build(),
        YearMonthDay.Builder().build()
    )
  }
}
