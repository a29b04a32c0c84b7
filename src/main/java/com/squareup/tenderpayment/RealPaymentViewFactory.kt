/*
 * Gathers the payment flow's view factories into one CompoundWorkflowViewFactory, so payment
 * screens can be rendered through a single injected PaymentViewFactory. The @ForPayment set is
 * spread into the compound first. The individually injected factories follow, in an order that
 * differs from their order in the constructor. Last comes an inline AbstractWorkflowViewFactory
 * that binds three screens to layouts: the buyer cart and payment prompt keys go to coordinators
 * built by their injected factories, and SoloSellerCashReceivedScreen goes to a layout runner
 * created by its factory. The constructor parameters are not kept as properties and are used only
 * to build this compound.
 */
package com.squareup.tenderpayment

import com.squareup.buyercheckout.BuyerCart
import com.squareup.buyercheckout.BuyerCartCoordinator
import com.squareup.buyercheckout.PaymentPrompt
import com.squareup.buyercheckout.PaymentPromptCoordinator
import com.squareup.buyerterminalcheckout.BuyerTerminalCheckoutViewFactory
import com.squareup.checkoutflow.BlockedByBuyerFacingDisplayViewFactory
import com.squareup.checkoutflow.cash.PayCashViewFactory
import com.squareup.checkoutflow.core.orderpaymentui.OrderPaymentViewFactory
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodScreenKeys
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodViewFactory
import com.squareup.checkoutflow.payother.PayOtherViewFactory
import com.squareup.checkoutflow.readersdkintegration.ReaderSdkViewFactory
import com.squareup.checkoutflow.selecttender.SelectTenderViewFactory
import com.squareup.checkoutflow.separatetender.SeparateTenderViewFactory
import com.squareup.sdk.reader.api.R
import com.squareup.tenderpayment.sellercashreceived.SoloSellerCashReceivedLayoutRunner
import com.squareup.tenderpayment.sellercashreceived.SoloSellerCashReceivedScreen

import javax.inject.Inject

import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.CompoundWorkflowViewFactory
import shadow.com.squareup.workflow.WorkflowViewFactory
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Combines all view factories for payment.
 */
class RealPaymentViewFactory @Inject constructor(
  selectMethodFactory: SelectPaymentMethodViewFactory,
  soloSellerCashReceivedLayoutRunnerFactory: SoloSellerCashReceivedLayoutRunner.Factory,
  buyerCartFactory: BuyerCartCoordinator.Factory,
  paymentPromptCoordinator: PaymentPromptCoordinator.Factory,
  separateTenderViewFactory: SeparateTenderViewFactory,
  @ForPayment viewFactories: @JvmSuppressWildcards Set<WorkflowViewFactory>,
  selectTenderViewFactory: SelectTenderViewFactory,
  blockedByBuyerFacingDisplayViewFactory: BlockedByBuyerFacingDisplayViewFactory,
  payCashViewFactory: PayCashViewFactory,
  payOtherViewFactory: PayOtherViewFactory,
  orderPaymentViewFactory: OrderPaymentViewFactory,
  buyerTerminalCheckoutViewFactory: BuyerTerminalCheckoutViewFactory,
  readerSdkViewFactory: ReaderSdkViewFactory
) : CompoundWorkflowViewFactory(
  *viewFactories.toTypedArray(),
  selectMethodFactory,
  readerSdkViewFactory,
  selectTenderViewFactory,
  separateTenderViewFactory,
  payCashViewFactory,
  payOtherViewFactory,
  orderPaymentViewFactory,
  blockedByBuyerFacingDisplayViewFactory,
  buyerTerminalCheckoutViewFactory,
  object : AbstractWorkflowViewFactory(
      bindLayout(
          BuyerCart.KEY,
          R.layout.buyer_cart_layout,
          coordinatorForScreens = buyerCartFactory::build
      ),
      bindLayout(
          PaymentPrompt.KEY,
          R.layout.simple_payment_prompt_view,
          coordinatorForScreens = paymentPromptCoordinator::build
      ),
      bindLayout(
          SoloSellerCashReceivedScreen::class,
          R.layout.seller_cash_received_layout,
          runnerConstructor = soloSellerCashReceivedLayoutRunnerFactory::create
      )
  ) {
  }
),
  PaymentViewFactory {
  // Delegates to SelectMethodScreenKeys, so whether a key counts as the select-method screen is
  // decided there, not by which factories this compound holds. A caller can therefore get a match
  // for a key even when no factory here would render it.
  override fun matchesSelectMethodKey(screenKey: Screen.Key<*, *>) =
    SelectMethodScreenKeys.matchesSelectMethodScreenKey(screenKey)
}
