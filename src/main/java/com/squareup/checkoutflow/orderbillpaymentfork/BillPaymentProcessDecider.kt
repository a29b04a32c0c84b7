/*
 * Implements PaymentProcessDecider with a fixed answer, so any caller asking whether to process
 * through payments v2 is always told no.
 */
package com.squareup.checkoutflow.orderbillpaymentfork

import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations
import javax.inject.Inject

class BillPaymentProcessDecider @Inject constructor() : PaymentProcessDecider {
  /**
   * All four arguments are ignored, so neither the tender type nor any checkout setting can change
   * the result.
   */
  override fun shouldProcessPaymentUsingPaymentV2(
    tenderType: TenderType,
    buyerLanguageConfiguration: CheckoutSettingConfigurations.BuyerLanguageConfiguration,
    tipConfiguration: CheckoutSettingConfigurations.TipConfiguration,
    receiptConfiguration: CheckoutSettingConfigurations.ReceiptConfiguration
  ): Boolean {
    return false // Bill Only payments never use v2.
  }
}
