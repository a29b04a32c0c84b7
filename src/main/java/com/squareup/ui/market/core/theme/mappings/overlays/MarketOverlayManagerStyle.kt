/*
 * Maps the stylesheet's core surface overlay color token to the scrim color behind overlays, the
 * only field set here.
 */
package com.squareup.ui.market.core.theme.mappings.overlays

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.overlays.MarketOverlayManagerStyle

fun mapMarketOverlayManagerStyle(sheet: MarketStylesheet): MarketOverlayManagerStyle {
  return MarketOverlayManagerStyle(
    scrimColor = MarketColor(sheet.colorTokens.coreSurfaceOverlayColor),
  )
}
