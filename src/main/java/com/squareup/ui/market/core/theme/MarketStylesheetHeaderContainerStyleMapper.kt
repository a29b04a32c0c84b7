/*
 * Derives a MarketHeaderContainerStyle from a stylesheet and a ScreenContent.ContentWidth through
 * mapHeaderContainerStyle. The call is exposed as a singleton two-argument function object.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.mappings.mapHeaderContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle

internal object MarketStylesheetHeaderContainerStyleMapper :
  (MarketStylesheet, ScreenContent.ContentWidth) -> MarketHeaderContainerStyle {
  override fun invoke(
    stylesheet: MarketStylesheet,
    width: ScreenContent.ContentWidth
  ): MarketHeaderContainerStyle {
    // The width is passed through unchanged, and how each width affects the header container is
    // decided in the mapping function.
    return mapHeaderContainerStyle(
      stylesheet,
      width
    )
  }
}
