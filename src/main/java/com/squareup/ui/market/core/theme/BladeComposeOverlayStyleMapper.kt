/*
 * Singleton function value mapping a stylesheet to the blade overlay style, returned as the same
 * modal overlay style type the anchored overlay uses.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.overlays.mapBladeOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle

internal object BladeComposeOverlayStyleMapper :
  (MarketStylesheet) -> MarketModalOverlayStyle {
  override fun invoke(
    stylesheet: MarketStylesheet
  ): MarketModalOverlayStyle {
    return mapBladeOverlayStyle(stylesheet)
  }
}
