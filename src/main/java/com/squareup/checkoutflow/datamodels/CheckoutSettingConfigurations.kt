/*
 * Models three checkout settings (tipping, receipts and buyer language) as sealed choices between
 * disabled and enabled. Only the enabled tip and receipt cases carry data, so a when over each
 * setting can be exhaustive.
 */
package com.squareup.checkoutflow.datamodels

import com.squareup.protos.common.Money
import com.squareup.protos.common.tipping.TipOption

class CheckoutSettingConfigurations {
  /**
   * toAutoGratuity lets callers skip matching: a nullable cast picks TipEnabled's value, and every
   * other case falls to the elvis default.
   */
  sealed class TipConfiguration {
    /**
     * Block the buyer from tipping
     */
    object TipDisabled : TipConfiguration()

    /**
     * Allow the buyer to tip
     */
    data class TipEnabled(
      val autoGratuity: PaymentTypeInfo.AutoGratuity,
      val isUsingCustomAmounts: Boolean,
      val tipOptions: List<TipOption>,
      val customTipMaxMoney: Money
    ) : TipConfiguration()

    /**
     * If tipping is disabled, this will return [PaymentTypeInfo.AutoGratuity.NoAutoGratuity]
     */
    fun toAutoGratuity(): PaymentTypeInfo.AutoGratuity =
        (this as? TipEnabled)?.autoGratuity ?: PaymentTypeInfo.AutoGratuity.NoAutoGratuity
  }

  sealed class ReceiptConfiguration {
    object ReceiptDisabled : ReceiptConfiguration()
    data class ReceiptEnabled(val supportsSms: Boolean) : ReceiptConfiguration()
  }

  sealed class BuyerLanguageConfiguration {
    object BuyerLanguageDisabled : BuyerLanguageConfiguration()
    /**
     * Both cases are objects, so this setting is a bare on/off switch.
     */
    object BuyerLanguageEnabled : BuyerLanguageConfiguration()
  }
}
