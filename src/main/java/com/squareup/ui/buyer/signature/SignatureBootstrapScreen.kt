/*
 * Bootstraps the bill signature step: when this key is registered under its buyer scope, it starts
 * the scope's buyer flow workflow runner with the RunningBillSignature input.
 */
package com.squareup.ui.buyer.signature

import com.squareup.container.BootstrapTreeKey
import com.squareup.ui.buyer.BuyerScope
import com.squareup.ui.buyer.BuyerScopeInput
import com.squareup.ui.buyer.workflow.BuyerFlowWorkflowRunner
import shadow.mortar.MortarScope

class SignatureBootstrapScreen(
  private val buyerScope: BuyerScope
) : BootstrapTreeKey() {
  override fun getParentKey(): BuyerScope = buyerScope

  override fun doRegister(scope: MortarScope) {
    BuyerFlowWorkflowRunner.get(scope)
        .start(BuyerScopeInput.RunningBillSignature)
  }
}
