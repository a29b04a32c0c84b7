/*
 * Supplies the EMV behaviour for the shared retry tender screen. Retrying reauthorizes through the
 * EMV scope runner, and confirming the cancel exits that scope. Both offline-mode hooks drop the
 * payment and unset the card reader as a human-initiated bill cancellation.
 */
package com.squareup.ui.buyer.emv.retry

import com.squareup.protos.client.bills.CancelBillRequest
import com.squareup.ui.buyer.BuyerScopeRunner
import com.squareup.ui.buyer.emv.EmvScope
import com.squareup.ui.buyer.retry.RetryTenderPresenter
import javax.inject.Inject

/**
 * Strategy for retrying a failed EMV tender by attempting the transaction again.
 */
class RetryEmvTenderStrategy
@Inject constructor(
  private val emvScopeRunner: EmvScope.Runner,
  private val buyerScopeRunner: BuyerScopeRunner
) : RetryTenderPresenter.RetryTenderStrategy {
  // Always false for EMV tenders.
  override fun checkBillPaymentForOfflineModeButton(): Boolean {
    return false
  }

  override fun retryPayment() {
    emvScopeRunner.reauthorize()
  }

  override fun maybeAutomaticallyRetryInOfflineMode() {
    cancelEmvPayment()
  }

  override fun onEnterOfflineMode() {
    cancelEmvPayment()
  }

  override fun confirmCancelPayment() {
    emvScopeRunner.exit()
  }

  // Shared by both offline-mode hooks so they cancel the bill in exactly the same way.
  private fun cancelEmvPayment() = buyerScopeRunner.dropPaymentAndUnsetCardReader(
      CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED
  )
}
