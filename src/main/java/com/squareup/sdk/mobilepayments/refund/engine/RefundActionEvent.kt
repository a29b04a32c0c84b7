/*
 * Defines the analytics events for a refund's start, finish, cancel and failure, each sent under
 * its own fixed event name. The start and finish events take a domain object and copy selected
 * values into public string fields when built. The raw object is marked transient, so serializers
 * that honor that flag skip it.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

public sealed class RefundActionEvent(
    eventName: String,
) : MobilePaymentsSdkEs1Event(eventName) {
    /**
     * Building this throws if the refund lacks an amount, a currency, an id, a status or either
     * timestamp, because those fields use the double-bang.
     */
    internal data class FinishedEvent internal constructor(
        @Transient private val refund: PaymentRefund,
    ) : RefundActionEvent(REFUND_FINISHED) {
        public val amountMoney: String = refund.amount_money!!.toString()
        public val currencyCode: String = refund.amount_money!!.currency!!.name
        /**
         * A missing app fee becomes the text null rather than failing.
         */
        public val appFeeMoney: String = refund.app_fee_money.toString()
        /**
         * Each processing fee becomes a small multi-line text block with its effective time, type
         * and amount.
         */
        public val processingFee: List<String> =
            refund.processing_fee.map {
                """
                {
                  effectiveAt: ${it.effective_at},
                  type: ${it.type},
                  amountMoney: ${it.amount_money}
                }
          """.trimIndent()
            }
        public val paymentId: String? = refund.payment_id
        public val refundId: String = refund.id!!
        public val status: String = refund.status!!
        public val locationId: String? = refund.location_id
        public val orderId: String? = refund.order_id
        public val reason: String? = refund.reason
        public val createdAt: String = refund.created_at!!
        public val updatedAt: String = refund.updated_at!!
    }

    internal data class StartRefundEvent internal constructor(
        @Transient private val parameters: RefundEngineProperties,
    ) : RefundActionEvent(REFUND_START) {
        /**
         * Each field covers all destinations as one list string, with one entry per parameter in
         * order, so two refunds give text such as [a, b].
         */
        public val amountMoney: String = parameters.apiParams.map { it.amountMoney }.toString()
        public val appFeeMoney: String = parameters.apiParams.map { it.appFeeMoney }.toString()
        public val paymentId: String = parameters.apiParams.map { it.paymentId }.toString()
        public val refundType: String = parameters.apiParams.map { it.refundType.name }.toString()
    }

    internal data class CanceledEvent internal constructor(
        val reason: String,
    ) : RefundActionEvent(REFUND_CANCELED)

    internal data class FailureEvent internal constructor(
        val reason: String,
    ) : RefundActionEvent(REFUND_FAILED)

    public companion object {
        private const val REFUND_FINISHED: String = "Refund Finished Event"

        private const val REFUND_CANCELED: String = "Refund Canceled Event"

        private const val REFUND_START: String = "Refund Start Request Event"

        private const val REFUND_FAILED: String = "Refund Failure Event"
    }
}
