package com.squareup.container.inversion

import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.Overlay

/**
 * Carries a non-market [Overlay] inside a [MarketOverlay] wrapping a stub screen. [map] is not
 * supported.
 */
class NonMarketOverlaySmuggler<O : Overlay>(
  val realOverlay: O
) : MarketOverlay<Screen>(StubScreen) {
  /**
   * A null name is a fixed override and does not depend on realOverlay.
   */
  override val name: Nothing? = null

  /**
   * Mapping would replace the stub screen and lose realOverlay, so it throws IllegalStateException
   * instead.
   */
  override fun <D : Screen> map(transform: (Screen) -> D): MarketOverlay<D> {
    error("Not supported by $this.")
  }

  override fun toString(): String = "NonMarketOverlaySmuggler($realOverlay)"
}
