package com.squareup.container.marketoverlay

/**
 * Identifies a card layer: INNER for the inner card, OUTER for the outer card.
 */
@Suppress("EnumNaming")
enum class MarinCardLayer {
  /**
   * Declared first, so INNER has ordinal 0 and sorts before OUTER.
   */
  INNER,
  OUTER;
}
