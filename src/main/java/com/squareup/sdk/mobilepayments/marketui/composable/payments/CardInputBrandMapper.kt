package com.squareup.sdk.mobilepayments.marketui.composable.payments

import com.squareup.market.card.utils.cardInputToMarketBrand
import com.squareup.ui.market.components.card.MarketBrand

/**
 * Maps card input text to the matching [MarketBrand].
 */
internal object CardInputBrandMapper : (CharSequence) -> MarketBrand {
  /**
   * The brand is derived from the typed text alone, so it can change as the number is entered.
   */
  override fun invoke(input: CharSequence): MarketBrand = input.cardInputToMarketBrand()
}
