/*
 * Bootstrap key under the given buyer scope. When Mortar registers its scope, it looks up the
 * buyer-flow workflow runner from that scope and starts it with a loyalty-enrollment input
 * carrying the constructor's props.
 */
package com.squareup.ui.buyer.loyalty

import com.squareup.container.BootstrapTreeKey
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentProps
import com.squareup.ui.buyer.BuyerScope
import com.squareup.ui.buyer.BuyerScopeInput
import com.squareup.ui.buyer.PaymentExempt
import com.squareup.ui.buyer.workflow.BuyerFlowWorkflowRunner
import shadow.mortar.MortarScope

class LoyaltyEnrollmentBootstrapScreen(
  private val buyerScope: BuyerScope,
  private val loyaltyEnrollmentProps: LoyaltyEnrollmentProps
) : BootstrapTreeKey(), PaymentExempt {
  override fun getParentKey(): BuyerScope = buyerScope

  override fun doRegister(scope: MortarScope) {
    BuyerFlowWorkflowRunner[scope].start(BuyerScopeInput.RunningLoyaltyEnrollment(loyaltyEnrollmentProps))
  }
}
