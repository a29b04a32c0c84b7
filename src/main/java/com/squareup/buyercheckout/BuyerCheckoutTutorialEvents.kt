package com.squareup.buyercheckout

/**
 * Logged events for the buyer checkout tutorial.
 */
object BuyerCheckoutTutorialEvents {

  /**
   * For visible screen.
   */
  const val BUYER_CART_SHOWN = "Shown BuyerCartScreen"

  /**
   * For visible screen.
   */
  const val BUYER_PAYMENT_PROMPT_SHOWN = "Shown PaymentPromptScreen"
}
