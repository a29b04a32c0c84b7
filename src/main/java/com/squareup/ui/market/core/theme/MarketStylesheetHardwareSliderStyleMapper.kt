/*
 * Wraps mapHardwareSliderStyle in a stateless singleton function from MarketStylesheet to
 * MarketHardwareSliderStyle, so callers can pass the conversion as a function value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapHardwareSliderStyle
import com.squareup.ui.market.core.theme.styles.MarketHardwareSliderStyle

internal object MarketStylesheetHardwareSliderStyleMapper : (MarketStylesheet) -> MarketHardwareSliderStyle {
  override fun invoke(stylesheet: MarketStylesheet): MarketHardwareSliderStyle {
    return mapHardwareSliderStyle(stylesheet)
  }
}
