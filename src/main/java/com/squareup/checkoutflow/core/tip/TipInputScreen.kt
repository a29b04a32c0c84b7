/*
 * Immutable rendering for the custom tip input. It carries the currency and amounts used for
 * formatting and capping, the buyer's locale, the action bar text, the editable tip text, and the
 * callbacks for leaving and confirming. KEY names the screen for legacy workflow lookup.
 */
package com.squareup.checkoutflow.core.tip

import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.ui.resources.TextModel
import java.util.Locale
import shadow.com.squareup.workflow.legacy.V2Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreenKey
import shadow.com.squareup.workflow.text.WorkflowEditableText

data class TipInputScreen(
  val currencyCode: CurrencyCode,
  val totalAmount: Money,
  val customTipMaxMoney: Money,
  val buyerLocale: Locale,
  val title: TextModel<CharSequence>,
  val subtitle: TextModel<CharSequence>?,
  val tipInput: WorkflowEditableText,
  val onExitCustomClicked: () -> Unit,
  val onInformationEntered: () -> Unit
) : V2Screen {
  companion object {
    val KEY = TipInputScreen::class.asLegacyScreenKey()
  }
}
