package com.squareup.ui.market.core.text.font

import androidx.compose.runtime.Stable

/**
 * CSS-like font feature settings on supported platforms.
 *
 * @see [fontFeatureSettings](https://developer.mozilla.org/en-US/docs/Web/CSS/font-feature-settings)
 */
@Stable
sealed class MarketFontFeatureSettings {
  /**
   * Lining and Tabular are the only supported feature settings.
   */
  @Stable
  data object Lining : MarketFontFeatureSettings()

  @Stable
  data object Tabular : MarketFontFeatureSettings()
}
