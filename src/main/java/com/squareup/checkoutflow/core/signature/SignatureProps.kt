/*
 * Immutable input for the signature workflow: buyer locale, tendered amount, agreement phrase,
 * customer presence, auto-gratuity, and a sealed tip configuration. Callers pick one tip case, and
 * code that reads it can branch exhaustively over the sealed subclasses.
 */
package com.squareup.checkoutflow.core.signature

import com.squareup.checkoutflow.datamodels.PaymentTypeInfo
import com.squareup.protos.common.Money
import com.squareup.protos.common.tipping.TipOption
import com.squareup.ui.resources.PhraseModel
import java.util.Locale

/**
 * Workflow props for the [SignatureWorkflow].
 *
 * @param buyerLocale The locale to use.
 * @param tenderedAmount The tendered amount.
 */
data class SignatureProps(
  val buyerLocale: Locale,
  val tenderedAmount: Money,
  val tipOnSigConfig: TipOnSigConfig,
  val agreementPhrase: PhraseModel,
  val isCustomerPresent: Boolean,
  val autoGratuity: PaymentTypeInfo.AutoGratuity
) {
  /**
   * Exactly two cases: offer tip options plus a custom-tip setting, or offer none and carry a
   * fixed tip selection with a retreat flag.
   */
  sealed class TipOnSigConfig {
    data class ShowTipSelectionOnSig(
      val tipOptions: List<TipOption>,
      val customTipConfig: CustomTipConfig
    ) : TipOnSigConfig() {

      /**
       * A custom tip is either not offered or offered with customTipMaxMoney as its cap.
       */
      sealed class CustomTipConfig {
        object NoCustomTip : CustomTipConfig()
        data class ShowCustomTip constructor(
          val customTipMaxMoney: Money
        ) : CustomTipConfig()
      }
    }
    data class NoTipSelectionOnSig(
      val canRetreat: Boolean,
      val tipSelection: PaymentTypeInfo.PaymentInfo.TipSelection
    ) : TipOnSigConfig()
  }
}
