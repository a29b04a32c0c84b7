/*
 * Exposes mapFullModalStyle as a stateless singleton (MarketStylesheet) -> MarketModalStyle
 * function, so the conversion can be handed around as a value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapFullModalStyle
import com.squareup.ui.market.core.theme.styles.MarketModalStyle

internal object MarketStylesheetFullModalStyleMapper : (MarketStylesheet) -> MarketModalStyle {
  override fun invoke(stylesheet: MarketStylesheet): MarketModalStyle {
    return mapFullModalStyle(stylesheet)
  }
}
