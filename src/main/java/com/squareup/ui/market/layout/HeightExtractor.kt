package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

/** Sets the [dimensionSize] of this arranger to return [Placeable.height]. */
interface HeightExtractor<S : ArrangerState> : Arranger<S, Placeable> {
  /**
   * Vertical arrangers size each Placeable by its measured height.
   */
  override fun Placeable.dimensionSize(): Int = height
}
