package com.squareup.ui.market.layout

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/**
 * Calculates the total space available, the offset each given [placeables] must be place from its
 * top left origin, and then places them.
 *
 * The constraints on the available space can be overridden by providing the overridden [width] or
 * [height]. By default, these are the result of summing the dimensions of the corresponding axes of
 * [placeables].
 */
internal fun MeasureScope.layout(
  placer: Placer<*, *>,
  constraints: Constraints,
  placeables: Iterable<Placeable>,
  width: Int = placer.totalWidth(placeables),
  height: Int = placer.totalHeight(placeables),
  offset: IntOffset = IntOffset.Zero
): MeasureResult {
  // Constraints may shrink or grow the requested size; arrangers start from the constrained size,
  // not the summed one.
  val finalWidth = constraints.constrainWidth(width)
  val finalHeight = constraints.constrainHeight(height)
  return layout(
    width = finalWidth,
    height = finalHeight
  ) {
    // placeRelative is a member extension of Placer, so it is only reachable inside the placer's
    // scope.
    with(placer) {
      placeRelative(placeables, finalWidth, finalHeight, offset)
    }
  }
}
