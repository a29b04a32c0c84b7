package com.squareup.ui.market.designtokens.core

/**
 * Interface that defines the traits of the local system the UI is being rendered on: the current
 * color mode and the viewport size.
 */
interface MarketSystemTraits {
  /**
   * Read together with the viewport size, so one set of traits decides both the palette and the
   * size class.
   */
  val colorMode: ColorMode
  val viewportWidthDp: Int
  val viewportHeightDp: Int
}
