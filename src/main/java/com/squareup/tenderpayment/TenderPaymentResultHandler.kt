package com.squareup.tenderpayment

import com.squareup.protos.client.bills.OtherTender
import com.squareup.protos.common.Money

/**
 * Paying cash or other tender returns a TenderPaymentResult instead of acting directly, and that
 * value is then passed to handlePaymentResult.
 */
interface TenderPaymentResultHandler {
  /**
   * Called when the user chooses to pay with cash.
   */
  fun handlePayCash(amount: Money): TenderPaymentResult

  /**
   * Called when the user chooses to pay with another tender type.
   */
  fun handlePayOther(
    amount: Money,
    type: OtherTender.OtherTenderType,
    note: String?
  ): TenderPaymentResult

  /**
   * Handles the result of handlePayCash and handlePayOther.
   */
  fun handlePaymentResult(result: TenderPaymentResult)
}
