/*
 * Holds what a view needs to show an SMS marketing coupon offer: business and discount text, buyer
 * locale and language state, the action bar rendering, and accept and decline callbacks.
 */
package com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketingprompt

import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionScreen
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar
import java.util.Locale
import shadow.com.squareup.workflow.legacy.V2Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreenKey

data class ReceiptSmsMarketingPromptScreen(
  val businessName: String,
  val discount: String,
  val discountReason: String,
  val couponTerms: String?,
  val receiptDestinationValue: String?,
  val buyerLocale: Locale,
  val buyerLanguageState: ReceiptSelectionScreen.BuyerLanguageState,
  val actionBarRendering: BuyerNohoActionBar.BuyerNohoActionBarRendering,
  val onDeclineCouponClicked: (Unit) -> Unit,
  val onAcceptCouponClicked: (Unit) -> Unit
) : V2Screen {
  companion object {
    @JvmStatic val KEY = ReceiptSmsMarketingPromptScreen::class.asLegacyScreenKey()
  }
}
