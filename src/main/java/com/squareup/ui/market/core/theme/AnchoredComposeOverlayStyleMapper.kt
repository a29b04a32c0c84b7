/*
 * Stateless singleton mapping a stylesheet to the anchored overlay style, which has the same modal
 * overlay style type as the blade overlay.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.overlays.mapAnchoredOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle

internal object AnchoredComposeOverlayStyleMapper :
  (MarketStylesheet) -> MarketModalOverlayStyle {
  override fun invoke(
    stylesheet: MarketStylesheet
  ): MarketModalOverlayStyle {
    return mapAnchoredOverlayStyle(stylesheet)
  }
}
