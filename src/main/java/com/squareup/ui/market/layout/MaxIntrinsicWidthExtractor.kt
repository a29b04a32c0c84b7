package com.squareup.ui.market.layout

import androidx.compose.ui.layout.IntrinsicMeasurable

/**
 * Makes an arranger size items by their max intrinsic width.
 */
internal interface MaxIntrinsicWidthExtractor<S : ArrangerState>
  : Arranger<S, IntrinsicMeasurable> {

  /**
   * Returns the max intrinsic width of a measurable
   *
   * @receiver the measurable to measure
   * @return the max intrinsic width of the measurable for an unbounded height
   */
  override fun IntrinsicMeasurable.dimensionSize() = maxIntrinsicWidth(Int.MAX_VALUE)
}
