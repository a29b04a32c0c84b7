@file:JvmName("AdaptiveMarketStyleDictionaryDimensionsKt")

package com.squareup.ui.market.designtokens.market

import com.squareup.ui.market.designtokens.core.MarketSystemTraits

/**
 * Helper method to determine the [MarketHorizontalSizeClass] for a set of dimensions.
 */
fun horizontalSizeClassFor(
  systemTraits: MarketSystemTraits,
  dimensions: MarketStyleDictionary.Dimensions,
): MarketHorizontalSizeClass {
  // Thresholds are exclusive upper bounds. With a regular threshold of 600, width 599 is COMPACT
  // and 600 is REGULAR; the wide threshold should not be below the regular one, or REGULAR can
  // never be returned.
  return when {
    systemTraits.viewportWidthDp < dimensions.coreHorizontalSizeClassRegularThreshold -> MarketHorizontalSizeClass.COMPACT
    systemTraits.viewportWidthDp < dimensions.coreHorizontalSizeClassWideThreshold -> MarketHorizontalSizeClass.REGULAR
    else -> MarketHorizontalSizeClass.WIDE
  }
}

/**
 * Helper method to determine the [MarketVerticalSizeClass] for a set of dimensions.
 */
fun verticalSizeClassFor(
  systemTraits: MarketSystemTraits,
  dimensions: MarketStyleDictionary.Dimensions,
): MarketVerticalSizeClass {
  // Same banded check on height. A height equal to the tall threshold counts as TALL.
  return when {
    systemTraits.viewportHeightDp < dimensions.coreVerticalSizeClassRegularThreshold -> MarketVerticalSizeClass.COMPACT
    systemTraits.viewportHeightDp < dimensions.coreVerticalSizeClassTallThreshold -> MarketVerticalSizeClass.REGULAR
    else -> MarketVerticalSizeClass.TALL
  }
}

/**
 * Deprecated alias for the adaptive dimensions tokens.
 */
@Deprecated("Use new AdaptiveMarketStyleDictionaryDimensions instead", ReplaceWith("AdaptiveMarketStyleDictionaryDimensions"))
typealias DynamicMarketStyleDictionaryDimensions = AdaptiveMarketStyleDictionaryDimensions
