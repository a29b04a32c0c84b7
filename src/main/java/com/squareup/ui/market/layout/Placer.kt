package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/**
 * This class is responsible for coordinating the arrangement of `Placeable`s along a given axes, and
 * then placing the arranged placeables.
 *
 * This class does not do any measurement.
 *
 * @param horizontal The horizontal extractor to use for in the process.
 * @param vertical The vertical extractor to use for in the process.
 */
internal class Placer<HS : ArrangerState, VS : ArrangerState>(
  val horizontal: WidthExtractor<HS>,
  val vertical: HeightExtractor<VS>,
) {
  /** Calculates the total width that the given [placeables] needs to be placed with. */
  fun totalWidth(placeables: Iterable<Placeable>): Int = horizontal.calculateTotalSpace(placeables)

  /** Calculates the total height that the given [placeables] needs to be placed with. */
  fun totalHeight(placeables: Iterable<Placeable>): Int = vertical.calculateTotalSpace(placeables)

  /** Arranges the given [placeables] and places each of them, shifted by [offset]. */
  fun Placeable.PlacementScope.placeRelative(
    placeables: Iterable<Placeable>,
    totalWidth: Int,
    totalHeight: Int,
    offset: IntOffset = IntOffset.Zero
  ) {
    // One state per axis is created for the whole pass, so each process call sees the positions
    // left by the items placed before it.
    val horizontalState = horizontal.initialState(totalWidth)
    val verticalState = vertical.initialState(totalHeight)
    placeables.forEach { p ->
      val x = with(horizontal) { horizontalState.process(p) }
      // Both axes are processed for every placeable, in iteration order; reordering placeables
      // changes where each lands.
      val y = with(vertical) { verticalState.process(p) }
      // The offset is added after arranging, so it shifts the whole group without changing the
      // totals the arrangers use.
      p.placeRelative(offset.x + x, offset.y + y)
    }
  }
}
