/*
 * Wraps mapFullModalOverlayStyle in a singleton function object that turns a stylesheet into the
 * MarketModalOverlayStyle used for full modal overlays.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.overlays.mapFullModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle

internal object MarketStylesheetFullModalComposeOverlayStyleMapper :
  (MarketStylesheet) -> MarketModalOverlayStyle {
  override fun invoke(
    stylesheet: MarketStylesheet
  ): MarketModalOverlayStyle {
    // Delegates directly, and no state is held in this object.
    return mapFullModalOverlayStyle(stylesheet)
  }
}
