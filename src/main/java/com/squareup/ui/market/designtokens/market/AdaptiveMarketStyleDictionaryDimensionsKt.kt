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

/**
 * The [MarketStyleDictionary.Dimensions.IconDimensions] of one [IconSize] for a set of dimensions:
 * the size is the core icon token of that size, the stroke width grows with it (1, 2, 3 pt).
 */
fun iconDimensionsFor(
  size: IconSize,
  dimensions: MarketStyleDictionary.Dimensions,
): MarketStyleDictionary.Dimensions.IconDimensions {
  val tokens = when (size) {
    IconSize.SMALL -> mapOf(
      "size" to DimensionToken(dimensions.coreIconSmallSizeWidth),
      "strokeWidth" to DimensionToken(dimensions.marketRegularDensity01Pt),
    )
    IconSize.MEDIUM -> mapOf(
      "size" to DimensionToken(dimensions.coreIconMediumSizeWidth),
      "strokeWidth" to DimensionToken(dimensions.marketRegularDensity02Pt),
    )
    IconSize.LARGE -> mapOf(
      "size" to DimensionToken(dimensions.coreIconLargeSizeWidth),
      "strokeWidth" to DimensionToken(dimensions.marketRegularDensity03Pt),
    )
  }
  return object : MarketStyleDictionary.Dimensions.IconDimensions {
    override val size: DimensionToken = tokens.getValue("size")
    override val strokeWidth: DimensionToken = tokens.getValue("strokeWidth")

    override fun get(token: String): DimensionToken =
      tokens[token] ?: throw IllegalArgumentException("No icon dimension token '$token' for $size")

    override fun getOrDefault(token: String, defaultValue: DimensionToken): DimensionToken =
      tokens[token] ?: defaultValue
  }
}
