package com.squareup.buyercheckout

import shadow.com.squareup.workflow.legacy.Screen

object BuyerCart {
  /**
   * @param enableLanguageSelection
   *  Whether to allow the buyer to change the language.
   */
  data class ScreenData(
    val enableLanguageSelection: Boolean
  )

  /**
   * Keyed on the BuyerCart object itself; events are BuyerCheckoutEvent.
   */
  val KEY = Screen.Key<ScreenData, BuyerCheckoutEvent>(BuyerCart)
}
