/*
 * Supplies the tip, buyer-language and receipt configurations for checkout. Only tipping takes an
 * input, the amount due.
 */
package com.squareup.checkoutflow

import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations
import com.squareup.protos.common.Money

interface CheckoutSettingConfigurationsFactory {
  fun calculateTipping(
    amountDue: Money
  ): CheckoutSettingConfigurations.TipConfiguration

  fun determineBuyerLanguageConfiguration(): CheckoutSettingConfigurations.BuyerLanguageConfiguration

  fun determineReceiptConfiguration(): CheckoutSettingConfigurations.ReceiptConfiguration
}
