/*
 * Holds a single color used as the overlay manager's scrim.
 */
package com.squareup.ui.market.core.theme.styles.overlays

import com.squareup.ui.market.core.graphics.MarketColor

public data class MarketOverlayManagerStyle(
  val scrimColor: MarketColor
)
