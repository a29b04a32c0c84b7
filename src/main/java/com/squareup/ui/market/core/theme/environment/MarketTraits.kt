package com.squareup.ui.market.core.theme.environment

/**
 * Developer-configurable declaration of Market's traits. Used to resolve
 * [MarketSystemTraits] from both the Android framework and from a developer's
 * configuration.
 */
data class MarketTraits(
  val colorModeChoice: ColorModeChoice = ColorModeChoice.FallbackToSystem
)
