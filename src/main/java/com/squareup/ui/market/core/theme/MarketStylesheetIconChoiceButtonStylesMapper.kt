/*
 * Maps a stylesheet and an IconChoiceButton.Size to a MarketIconChoiceButtonStyle via
 * mapIconChoiceButtonStyle, packaged as a stateless singleton two-argument function.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.IconChoiceButton
import com.squareup.ui.market.core.theme.mappings.mapIconChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconChoiceButtonStyle

internal object MarketStylesheetIconChoiceButtonStylesMapper :
  (MarketStylesheet, IconChoiceButton.Size) -> MarketIconChoiceButtonStyle {
  override fun invoke(
    stylesheet: MarketStylesheet,
    size: IconChoiceButton.Size
  ): MarketIconChoiceButtonStyle {
    // Any choice between sizes happens inside the mapping function; this object only forwards both
    // arguments.
    return mapIconChoiceButtonStyle(
      stylesheet,
      size
    )
  }
}
