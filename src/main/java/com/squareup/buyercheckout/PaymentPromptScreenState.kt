/*
 * Maps online and offline modes to the prompt's payment icon, text resource, card visibility and
 * whether the card animates.
 */
package com.squareup.buyercheckout

import com.squareup.sdk.reader.api.R

enum class PaymentPromptScreenState(
  val paymentTypeIconRes: Int,
  val paymentTypeTextRes: Int,
  val cardVisibility: Boolean,
  val animateCard: Boolean
) {
  ONLINE(R.drawable.nfc_icon, R.string.payment_prompt_charge_text, true, true),
  OFFLINE(R.drawable.card_swipe_icon, R.string.payment_methods_prompt_offline_mode, false, false);
}
