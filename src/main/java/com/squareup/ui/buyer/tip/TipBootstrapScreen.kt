/*
 * Keys a blocking bootstrap step under the given buyer scope; registering it in Mortar starts the
 * buyer flow workflow runner with the running-tip input.
 */
package com.squareup.ui.buyer.tip

import com.squareup.container.BlockingBootstrapTreeKey
import com.squareup.ui.buyer.BuyerScope
import com.squareup.ui.buyer.BuyerScopeInput
import com.squareup.ui.buyer.workflow.BuyerFlowWorkflowRunner
import shadow.mortar.MortarScope

class TipBootstrapScreen(private val buyerScope: BuyerScope) : BlockingBootstrapTreeKey() {
  override fun getParentKey(): BuyerScope = buyerScope

  override fun doRegister(scope: MortarScope) {
    BuyerFlowWorkflowRunner.get(scope).start(BuyerScopeInput.RunningTip)
  }
}
