/*
 * Makes an Arranger over Placeables size each item by its width.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

internal interface WidthExtractor<S : ArrangerState> : Arranger<S, Placeable> {
  override fun Placeable.dimensionSize(): Int = width
}
