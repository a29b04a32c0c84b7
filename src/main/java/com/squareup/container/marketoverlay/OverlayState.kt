package com.squareup.container.marketoverlay

/**
 * An overlay and whether it is animating out.
 */
internal data class OverlayState(
  val overlay: MarketOverlay<*>,
  val isAnimatingOut: Boolean
)
