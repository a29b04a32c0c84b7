package com.squareup.ui.market.designtokens.market

/**
 * The icon sizes that [MarketStyleDictionary.Dimensions.icon] looks its icon dimensions up by, named
 * as the dictionary's size tokens are (small, medium, large).
 */
enum class IconSize {
  SMALL,
  MEDIUM,
  LARGE,
}
