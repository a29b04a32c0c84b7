/*
 * A Workflow screen for confirming one part of a split payment, shown on a second display.
 * renderScreenData copies the screen's values into a ConfirmSplitPaymentDisplayRequest proto for
 * that display. onViewEvent takes the display's ConfirmSplitPaymentDisplayResponse and calls the
 * matching callback on the rendering. branDisplay names the display object that ties the request
 * type to the response type.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.protos.common.LocaleAndDisplayText
import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

data class ConfirmSplitPaymentRendering(
    val totalAmount: Long,
    val splitPaymentAmount: Long,
    val currentSplitNumber: Long,
    val totalSplits: Long,
    val currencyCodeValue: Int,
    val buyerLanguageButtonText: String,
    val displayBuyerLanguageButton: Boolean,
    val supportedLocales: List<LocaleAndDisplayText>,
    val onConfirmPayWithCardClicked: () -> Unit,
    val onBuyerLanguageChanged: (String) -> Unit,
    val onBuyerLanguageButtonClicked: () -> Unit
) : Screen, BranDisplayAdapterViewRendering<ConfirmSplitPaymentRendering, ConfirmSplitPaymentDisplayRequest, ConfirmSplitPaymentDisplayResponse> {
  /**
   * Links this rendering to the display object that owns the request and response classes, so both
   * directions use the same pair of proto types.
   */
  override val branDisplay: AbstractBranDisplay<ConfirmSplitPaymentDisplayRequest, ConfirmSplitPaymentDisplayResponse> =
    ConfirmSplitPaymentDisplay

  /*
  Convert values from local rendering, to values to be sent in ConfirmSplitPaymentDisplay proto
  request.
   */
  override fun renderScreenData(rendering: ConfirmSplitPaymentRendering): ConfirmSplitPaymentDisplayRequest {
    // Each field is copied as it is, with no formatting; currency_code_value stays a raw Int and
    // amounts stay Long.
    return ConfirmSplitPaymentDisplayRequest(
        total_amount = rendering.totalAmount,
        split_payment_amount = rendering.splitPaymentAmount,
        current_split_number = rendering.currentSplitNumber,
        total_splits = rendering.totalSplits,
        currency_code_value = rendering.currencyCodeValue,
        buyer_language_button_text = rendering.buyerLanguageButtonText,
        display_buyer_language_button = rendering.displayBuyerLanguageButton,
        supported_locales = rendering.supportedLocales
    )
  }

  /*
  Dispatches a view event received from the display to the matching callback of the rendering.
   */
  override fun onViewEvent(
    rendering: ConfirmSplitPaymentRendering,
    viewEvent: ConfirmSplitPaymentDisplayResponse
  ) {
    // The branches are checked in order and only the first non-null field fires, so a response
    // with both a confirm click and a language change calls only onConfirmPayWithCardClicked. A
    // response with no field set calls nothing.
    when {
      viewEvent.on_confirm_pay_with_card_clicked != null -> rendering.onConfirmPayWithCardClicked()
      // Only the locale_language_tag string of the event reaches the callback; any other data in
      // the nested message is dropped.
      viewEvent.on_buyer_language_changed != null -> rendering.onBuyerLanguageChanged(
          viewEvent.on_buyer_language_changed.locale_language_tag
      )
      viewEvent.on_buyer_language_button_clicked != null -> rendering.onBuyerLanguageButtonClicked()
    }
  }
}
