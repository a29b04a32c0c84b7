package com.squareup.checkoutflow

/**
 * Output indicating a choice after the blocked by buyer facing display dialog.
 */
sealed class BlockedByBuyerFacingDisplayOutput {
  /**
   * Indicates the merchant wants to continue with checkout, charging the buyer.
   */
  object Continue : BlockedByBuyerFacingDisplayOutput()

  /**
   * Indicates the merchant wants to cancel checkout.
   */
  object Cancel : BlockedByBuyerFacingDisplayOutput()
}
