/*
 * Describes an animating payment prompt on the X2 display and converts it to and from display
 * messages. The data class holds the prompt's values plus a callback. renderScreenData copies the
 * values into an AnimatingPaymentPromptDisplayRequest, and onViewEvent reads an
 * AnimatingPaymentPromptDisplayResponse coming back and calls the callback when the buyer picks a
 * language. branDisplay ties both message types to the AnimatingPaymentPromptDisplay object.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.protos.common.AfterpayStatus
import com.squareup.comms.protos.common.BranQrViewState
import com.squareup.comms.protos.common.LocaleAndDisplayText
import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

/**
 * Used to designate implementation responsible to render a animating payment prompt display on X2
 */
data class AnimatingPaymentPromptRendering(
  val amount: String,
  val transactionType: String?,
  val message: String?,
  val buyerLanguageButtonText: String,
  val isDipSlotBelowScreen: Boolean,
  val showNfc: Boolean,
  val displayBuyerLanguageButton: Boolean,
  val branQrViewState: BranQrViewState,
  val displayAfterpayStatus: AfterpayStatus,
  val supportedLocales: List<LocaleAndDisplayText>,
  val additionalMessage: String?,
  val onBuyerLanguageChanged: (localeTag: String) -> Unit
) : Screen,
  BranDisplayAdapterViewRendering<AnimatingPaymentPromptRendering, AnimatingPaymentPromptDisplayRequest, AnimatingPaymentPromptDisplayResponse> {
  /**
   * Every instance returns the same display object for this request and response pair.
   */
  override val branDisplay: AbstractBranDisplay<AnimatingPaymentPromptDisplayRequest, AnimatingPaymentPromptDisplayResponse> = AnimatingPaymentPromptDisplay

  /**
   * Values come from the rendering argument rather than from the receiver and map one to one onto
   * the request's snake_case fields; the onBuyerLanguageChanged callback is not part of the
   * request.
   */
  override fun renderScreenData(rendering: AnimatingPaymentPromptRendering): AnimatingPaymentPromptDisplayRequest = AnimatingPaymentPromptDisplayRequest(
      amount = rendering.amount,
      transaction_type = rendering.transactionType,
      message = rendering.message,
      buyer_language_button_text = rendering.buyerLanguageButtonText,
      is_dip_slot_below_screen = rendering.isDipSlotBelowScreen,
      show_nfc = rendering.showNfc,
      display_buyer_language_button = rendering.displayBuyerLanguageButton,
      bran_qr_view_state = rendering.branQrViewState,
      display_afterpay_status = rendering.displayAfterpayStatus,
      supported_locales = rendering.supportedLocales,
      additional_message = rendering.additionalMessage
  )

  override fun onViewEvent(
    rendering: AnimatingPaymentPromptRendering,
    viewEvent: AnimatingPaymentPromptDisplayResponse
  ) {
    // Only a response carrying on_buyer_language_changed reaches the callback, which gets its
    // locale_language_tag; any other response is ignored.
    viewEvent.on_buyer_language_changed?.let { rendering.onBuyerLanguageChanged(it.locale_language_tag) }
  }
}
