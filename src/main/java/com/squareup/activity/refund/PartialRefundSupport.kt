/*
 * Describes whether a bill can be partially refunded. The no-refund case carries a string resource
 * id that explains why, currently only for Cash App transactions.
 */
package com.squareup.activity.refund

import com.squareup.sdk.reader.api.R

sealed class PartialRefundSupport {
  internal object SupportsPartialRefunds : PartialRefundSupport()
  internal sealed class NoPartialRefund : PartialRefundSupport() {
    abstract val reason: Int

    internal object NoPartialRefundForCashAppTransaction : NoPartialRefund() {
      override val reason: Int = R.string.cash_app_transactions_no_partial_refunds
    }
  }
}
