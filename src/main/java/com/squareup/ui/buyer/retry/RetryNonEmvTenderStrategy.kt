/*
 * Implements the retry strategy for non-EMV tenders by sending the buyer back to the auth spinner
 * screen. This happens when retry is requested, when offline mode is entered, or automatically
 * when the transaction can be taken offline.
 */
package com.squareup.ui.buyer.retry

import com.squareup.payment.Transaction
import com.squareup.ui.buyer.BuyerScopeRunner
import javax.inject.Inject

class RetryNonEmvTenderStrategy @Inject constructor(
  private val buyerScopeRunner: BuyerScopeRunner,
  private val transaction: Transaction
) : RetryTenderPresenter.RetryTenderStrategy {
  private val billPayment = transaction.asBillPayment()

  // Without a last added tender there is nothing that could block offline mode.
  private val isOfflineCompatible: Boolean
    get() = billPayment == null || !billPayment.hasLastAddedTender() ||
        billPayment.requireLastAddedTender()!!.offlineCompatible()

  override fun retryPayment() {
    buyerScopeRunner.gotoAuthSpinnerScreen()
  }

  override fun confirmCancelPayment() {
    buyerScopeRunner.confirmCancelPayment(false)
  }

  override fun maybeAutomaticallyRetryInOfflineMode() {
    if (transaction.isTakingPaymentFromInvoice) {
      return
    }

    // Automatic retry happens only when the last added tender is offline compatible (or there is
    // none) and the transaction has no gift card item; invoice payments already returned above.
    if (isOfflineCompatible && !transaction.hasGiftCardItem()) {
      buyerScopeRunner.gotoAuthSpinnerScreen()
    }
  }

  override fun onEnterOfflineMode() {
    retryPayment()
  }

  override fun checkBillPaymentForOfflineModeButton(): Boolean {
    return true
  }
}
