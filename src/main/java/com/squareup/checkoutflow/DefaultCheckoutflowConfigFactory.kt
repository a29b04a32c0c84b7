/*
 * Assembles the checkout flow configuration by wrapping the given payment config together with a
 * tender payment config. That tender config is built from the default-customer-checkout setting,
 * the current tender option lists and the caller's starting step. The tender lists are fetched
 * fresh from the factory on every call.
 */
package com.squareup.checkoutflow

import com.squareup.buyercheckout.CustomerCheckoutSettings
import com.squareup.checkoutflow.CheckoutWorkflow.CheckoutflowConfig
import com.squareup.checkoutflow.datamodels.payment.PaymentConfig
import com.squareup.tenderpayment.TenderPaymentConfig
import com.squareup.tenderpayment.TenderPaymentConfig.StartAtStep
import javax.inject.Inject

class DefaultCheckoutflowConfigFactory @Inject constructor(
  private val customerCheckoutSettings: CustomerCheckoutSettings,
  private val tenderOptionListsFactory: TenderOptionListsFactory
) : CheckoutflowConfigFactory {
  override fun createCheckoutFlowConfig(
    step: StartAtStep,
    paymentConfig: PaymentConfig
  ): CheckoutflowConfig {
    return CheckoutflowConfig(
      TenderPaymentConfig(
      customerCheckoutSettings.isDefaultCustomerCheckoutEnabled,
      tenderOptionListsFactory.getTenderOptionLists(),
      step), paymentConfig)
  }
}
