/*
 * Holds the payment prompt's offline and language-selection flags and the key identifying its
 * screens.
 */
package com.squareup.buyercheckout

import shadow.com.squareup.workflow.legacy.Screen

object PaymentPrompt {
  data class ScreenData(
    val offlineMode: Boolean = false,
    val enableLanguageSelection: Boolean
  )

  val KEY: Screen.Key<ScreenData, BuyerCheckoutEvent> = Screen.Key(this)
}
