package com.squareup.ui.market.layout

import androidx.compose.ui.layout.IntrinsicMeasurable

/**
 * Makes an arranger size items by their max intrinsic height.
 */
internal interface MaxIntrinsicHeightExtractor<S : ArrangerState>
  : Arranger<S, IntrinsicMeasurable> {

  /**
   * Returns the max intrinsic height of a measurable
   *
   * @receiver the measurable to measure
   * @return the max intrinsic height of the measurable for an unbounded width
   */
  override fun IntrinsicMeasurable.dimensionSize() = maxIntrinsicHeight(Int.MAX_VALUE)
}
