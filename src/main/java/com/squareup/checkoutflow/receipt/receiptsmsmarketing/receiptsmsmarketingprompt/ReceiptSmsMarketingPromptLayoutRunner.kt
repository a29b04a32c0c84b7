/*
 * Binds each rendering of the SMS marketing prompt onto one inflated view: child views are looked
 * up once when the runner is built, and every showRendering call rewrites their text, visibility
 * and click listeners. Button labels and the language name come from resources in the rendering's
 * buyer locale, not the device locale, while the other texts arrive ready-made in the rendering.
 * Clicks reach the rendering's callbacks through debounced listeners.
 */
package com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketingprompt

import android.view.View
import android.widget.TextView
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionScreen.BuyerLanguageState
import com.squareup.debounce.Debouncers
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.sdk.reader.api.R
import com.squareup.ui.buyer.BuyerSpots
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar
import com.squareup.util.Views
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory.LayoutBinding
import shadow.com.squareup.workflow.ScreenHint
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

/**
 * Shows the SMS marketing coupon prompt: the business, the discount and its reason, the coupon
 * terms and where the receipt went (each hidden when absent), with accept and decline buttons in
 * the buyer's language.
 */
class ReceiptSmsMarketingPromptLayoutRunner(
  private val view: View
) : LayoutRunner<ReceiptSmsMarketingPromptScreen> {
  /**
   * Looked up once, at construction, so the inflated layout must hold every one of these ids;
   * later renderings reuse the same views.
   */
  private val buyerActionBar: BuyerNohoActionBar =
    Views.findById<BuyerNohoActionBar>(view, R.id.buyer_action_bar)
  private val languageSelectionButton: TextView = Views.findById(view, R.id.switch_language_button)
  private val businessName: TextView = Views.findById(view, R.id.sms_marketing_business_name)
  private val discount: TextView = Views.findById(view, R.id.sms_marketing_discount)
  private val discountReason: TextView = Views.findById(view, R.id.sms_marketing_discount_reason)
  private val couponTerms: TextView = Views.findById(view, R.id.sms_marketing_coupon_terms)
  private val receiptDestination: TextView =
    Views.findById(view, R.id.sms_marketing_receipt_destination)
  private val acceptButton: TextView = Views.findById(view, R.id.sms_marketing_accept_coupon_button)
  private val declineButton: TextView = Views.findById(view, R.id.sms_marketing_decline_coupon_button)

  /**
   * Listeners are replaced on every call and each captures this rendering, so a click after a
   * newer rendering reaches the newer callbacks.
   */
  override fun showRendering(
    rendering: ReceiptSmsMarketingPromptScreen,
    containerHints: ContainerHints
  ) {
    // Back presses are swallowed: the buyer accepts or declines the coupon.
    view.setBackHandler {}
    buyerActionBar.updateRendering(rendering.actionBarRendering)

    // Built anew per rendering, so a change of buyerLocale takes effect on the next call.
    val localeOverrideFactory = LocaleOverrideFactory(view.context, rendering.buyerLocale)
    val buyerLocalizedResources = localeOverrideFactory.res

    businessName.text = rendering.businessName
    discount.text = rendering.discount
    discountReason.text = rendering.discountReason
    // These two may be null; a null hides the view instead of showing an empty line.
    showOrGone(couponTerms, rendering.couponTerms)
    showOrGone(receiptDestination, rendering.receiptDestinationValue)

    acceptButton.text = buyerLocalizedResources.getString(R.string.sms_marketing_accept_coupon)
    acceptButton.setOnClickListener(
      Debouncers.debounce(View.OnClickListener { rendering.onAcceptCouponClicked(Unit) })
    )
    declineButton.text = buyerLocalizedResources.getString(R.string.sms_marketing_decline_coupon)
    declineButton.setOnClickListener(
      Debouncers.debounce(View.OnClickListener { rendering.onDeclineCouponClicked(Unit) })
    )

    // Held in a local so it can be smart-cast to Showing inside the if and the click lambda.
    val buyerLanguageState = rendering.buyerLanguageState
    // Visibility is set for both states, but text and listener are set only when Showing, so a
    // hidden button keeps its previous ones.
    Views.setVisibleOrGone(languageSelectionButton, buyerLanguageState is BuyerLanguageState.Showing)
    if (buyerLanguageState is BuyerLanguageState.Showing) {
      languageSelectionButton.text = localeOverrideFactory.localeFormatter.displayLanguage()
      languageSelectionButton.setOnClickListener(
        Debouncers.debounce(View.OnClickListener { buyerLanguageState.onBuyerLanguageSelected(Unit) })
      )
    }
  }

  /**
   * Hides only on null: an empty string leaves the view visible with no text, while null also
   * clears the old text before hiding.
   */
  private fun showOrGone(
    textView: TextView,
    text: String?
  ) {
    textView.text = text
    Views.setVisibleOrGone(textView, text != null)
  }

  /**
   * Places the prompt in the BUYER_RIGHT spot, one runner per inflated view.
   */
  object Binding : LayoutBinding<ReceiptSmsMarketingPromptScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
    type = ReceiptSmsMarketingPromptScreen::class,
    layoutId = R.layout.receipt_sms_marketing_prompt_view,
    hint = ScreenHint(spot = BuyerSpots.BUYER_RIGHT),
    runnerConstructor = ::ReceiptSmsMarketingPromptLayoutRunner
  )
}
