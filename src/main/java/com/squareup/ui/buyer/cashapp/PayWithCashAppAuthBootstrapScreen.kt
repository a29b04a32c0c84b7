/*
 * Bootstrap key nested under the supplied buyer scope that, once its Mortar scope registers,
 * starts the buyer flow workflow processing the prepared Cash App payment.
 */
package com.squareup.ui.buyer.cashapp

import com.squareup.container.BootstrapTreeKey
import com.squareup.externalpayments.paywithsquarecash.paymentauth.PreparedCashAppPayment
import com.squareup.ui.buyer.BuyerScope
import com.squareup.ui.buyer.BuyerScopeInput
import com.squareup.ui.buyer.workflow.BuyerFlowWorkflowRunner
import shadow.mortar.MortarScope

class PayWithCashAppAuthBootstrapScreen(
  private val buyerScope: BuyerScope,
  private val preparedCashAppPayment: PreparedCashAppPayment
) : BootstrapTreeKey() {

  override fun doRegister(scope: MortarScope) {
    val workflowRunner = BuyerFlowWorkflowRunner.get(scope)
    workflowRunner.start(BuyerScopeInput.RunningCashAppPaymentProcessing(preparedCashAppPayment))
  }

  /**
   * Returning the constructor's buyer scope places this key beneath it in the scope tree.
   */
  override fun getParentKey(): BuyerScope {
    return buyerScope
  }
}
