/*
 * Bootstraps the buyer flow workflow in its e-money processing state. When this key is registered
 * into a Mortar scope, it looks up the buyer flow workflow runner from that scope. It then starts
 * the runner with the bill payment, amount and brand that the key carries.
 */
package com.squareup.ui.buyer.emoney

import com.squareup.checkoutflow.selecttender.tenderoption.EmoneyBrand
import com.squareup.container.BootstrapTreeKey
import com.squareup.payment.BillPayment
import com.squareup.protos.common.Money
import com.squareup.ui.buyer.BuyerScope
import com.squareup.ui.buyer.BuyerScopeInput
import com.squareup.ui.buyer.workflow.BuyerFlowWorkflowRunner
import shadow.mortar.MortarScope

/**
 * Starts the buyer flow workflow in the e-money payment processing state.
 */
class EmoneyPaymentProcessingBootstrapScreen(
  private val buyerScope: BuyerScope,
  val billPayment: BillPayment,
  val money: Money,
  val brand: EmoneyBrand
) : BootstrapTreeKey() {
  override fun getParentKey(): BuyerScope = buyerScope

  override fun doRegister(scope: MortarScope) {
    // The three carried values go unchanged into the RunningEmoneyPaymentProcessing input.
    BuyerFlowWorkflowRunner.get(scope).run {
      start(
          BuyerScopeInput.RunningEmoneyPaymentProcessing(
              billPayment = billPayment,
              money = money,
              brand = brand
          )
      )
    }
  }
}
