package com.squareup.checkoutflow.orderbillpaymentfork

import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.BuyerLanguageConfiguration
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.ReceiptConfiguration
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.TipConfiguration

/**
 * Picks between the Orders path and the bills path for a payment before it is processed.
 */
interface PaymentProcessDecider {

  /**
   * Determines if the payment should be processed with orders
   * Returns true if orders should be used otherwise, returns false.
   */
  fun shouldProcessPaymentUsingPaymentV2(
    tenderType: TenderType,
    buyerLanguageConfiguration: BuyerLanguageConfiguration,
    tipConfiguration: TipConfiguration,
    receiptConfiguration: ReceiptConfiguration
  ): Boolean
}
