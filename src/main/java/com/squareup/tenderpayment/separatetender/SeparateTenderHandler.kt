package com.squareup.tenderpayment.separatetender

import com.squareup.checkoutflow.separatetender.SeparateTenderResult
import com.squareup.protos.common.Money

/**
 * Interface that handles push backs of [SeparateTenderResult]
 * into a realized [BillPayment]
 */
interface SeparateTenderHandler {
  /**
   * Method to push result to a [BillPayment]
   */
  fun pushToTransaction(result: SeparateTenderResult)

  /**
   * Method allow you to push custom amount to a [BillPayment]
   */
  fun createSplitTender(splitTenderAmount: Money)
}
