/*
 * Invoice payment metrics for the Invoices team: a start with a payment type, a success with no
 * fields, and a cancel with a reason.
 */
package com.squareup.metron.events.invoices

import com.google.gson.annotations.SerializedName
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Invoices - Payment Metrics
 */
object InvoicePaymentMetrics {

  data class Start(
    @Transient
    val paymentType: PaymentType
  ) : Metric(
    team = Team.INVOICES
  ) {
    override val name = "invoice_payment_start"
    @SerializedName("payment_type")
    val paymentTypeValue: String = paymentType.value

    enum class PaymentType(val value: String) {
      Full("full_payment"),
      Partial("partial"),
      Balance("balance")
    }
  }

  /**
   * Success has no fields, so only its name tells it apart.
   */
  data object Success : Metric(
    team = Team.INVOICES
  ) {
    override val name: String = "invoice_payment_success"
  }

  data class Cancel(
    @Transient
    val cancelReason: CancelReason
  ) : Metric(
    team = Team.INVOICES
  ) {
    override val name = "invoice_payment_cancel"
    /**
     * Like Start, this sends the reason's string, not the enum itself.
     */
    @SerializedName("cancel_reason")
    val cancelReasonValue: String = cancelReason.value

    enum class CancelReason(val value: String) {
      BuyerCanceled("buyer_canceled"),
      TimedOut("timed_out"),
      EndedUnexpectedly("ended_unexpectedly")
    }
  }
}
