/*
 * Derives the buyer language, tipping and receipt settings used by checkout from feature flags,
 * account settings and the current transaction. Each method is independent and reads its inputs at
 * call time, so its result follows any change to the settings or the transaction between calls.
 */
package com.squareup.checkoutflow

import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.BuyerLanguageConfiguration
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.ReceiptConfiguration
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.TipConfiguration
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.AutoGratuity
import com.squareup.payment.Transaction
import com.squareup.protos.common.Money
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.CAN_USE_BUYER_LANGUAGE_SELECTION
import com.squareup.settings.server.TipSettings
import com.squareup.tipping.TippingCalculator
import com.squareup.ui.settings.signatureAndReceipt.SkipReceiptScreenSettings
import javax.inject.Inject

class RealCheckoutSettingConfigurationsFactory @Inject constructor(
  private val transaction: Transaction,
  private val skipReceiptScreenSettings: SkipReceiptScreenSettings,
  private val settings: AccountStatusSettings,
  private val features: Features
) : CheckoutSettingConfigurationsFactory {

  override fun determineBuyerLanguageConfiguration(): BuyerLanguageConfiguration {
    return if (features.isEnabled(CAN_USE_BUYER_LANGUAGE_SELECTION)) {
      BuyerLanguageConfiguration.BuyerLanguageEnabled
    } else {
      BuyerLanguageConfiguration.BuyerLanguageDisabled
    }
  }

  /**
   * Tips are offered only when the transaction's tip settings enable them; otherwise auto-gratuity
   * and amountDue are ignored and TipDisabled is returned.
   */
  override fun calculateTipping(amountDue: Money): TipConfiguration {
    val tipSettings: TipSettings = transaction.getTipSettings()

    return if (tipSettings.isEnabled) {
      val tippingCalculator = TippingCalculator(tipSettings)

      // The same flag chooses the auto-gratuity variant below and is also handed to tipOptions, so
      // both agree on whether a gratuity applies.
      val hasAutoGratuity = transaction.hasAutoGratuity()
      val autoGratuity =
        if (hasAutoGratuity) {
          AutoGratuity.HasAutoGratuity(transaction.autoGratuityAmountDue)
        } else {
          AutoGratuity.NoAutoGratuity
        }

      TipConfiguration.TipEnabled(
          autoGratuity,
          tipSettings.isUsingCustomAmounts,
          tippingCalculator.tipOptions(amountDue, hasAutoGratuity),
          tippingCalculator.customTipMaxMoney(amountDue))
    } else {
      TipConfiguration.TipDisabled
    }
  }

  /**
   * When the receipt screen is skipped for fast checkout, receipts are disabled entirely;
   * otherwise they are enabled, and SMS support is taken from the payment settings.
   */
  override fun determineReceiptConfiguration(): ReceiptConfiguration {
    return if (skipReceiptScreenSettings.skipReceiptScreenForFastCheckout()) {
      ReceiptConfiguration.ReceiptDisabled
    } else {
      ReceiptConfiguration.ReceiptEnabled(settings.paymentSettings.supportsSms())
    }
  }
}
