package com.squareup.checkoutflow

import com.squareup.checkoutflow.datamodels.payment.PaymentConfig
import com.squareup.tenderpayment.TenderPaymentConfig

/**
 *  This interface helps us create a [CheckoutWorkflow.CheckoutflowConfig]. If the caller wants start the flow from a particular
 *  step (defined by [TenderPaymentConfig.StartAtStep]), then they can supply this.
 */
interface CheckoutflowConfigFactory {
  /**
   * The step picks where the flow starts; paymentConfig is carried into the resulting config.
   */
  fun createCheckoutFlowConfig(
    step: TenderPaymentConfig.StartAtStep,
    paymentConfig: PaymentConfig
  ): CheckoutWorkflow.CheckoutflowConfig
}
