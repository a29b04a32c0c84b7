/*
 * Places the measured tabs left to right in one row and stores each tab's horizontal span in
 * currentTabWidths, which the selection code searches by start offset.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import kotlinx.collections.immutable.ImmutableList

private class TabRowPlacementLambda(
  private val placeables: ImmutableList<Placeable>,
  private val rowTopPadding: Float,
  private val rowHorizontalSpacing: Int,
  private val currentTabWidths: MutableState<List<IntRange>>,
) : (Placeable.PlacementScope) -> Unit {
  override fun invoke(layout: Placeable.PlacementScope) {
    val widths = mutableListOf<IntRange>()
    var currentOffset = 0
    placeables.onEachIndexed { index, placeable ->
      with(layout) {
        placeable.placeRelative(
          currentOffset,
          rowTopPadding.toInt(),
        )
      }
      // The range includes endOffset, so with zero spacing a tab's end equals the next tab's
      // start.
      val endOffset = currentOffset + placeable.width
      widths.add(currentOffset..endOffset)
      // Spacing follows every tab except the last; e.g. widths 40 and 60 with spacing 8 give 0..40
      // and 48..108.
      currentOffset = endOffset + if (index != placeables.size - 1) rowHorizontalSpacing else 0
    }
    currentTabWidths.value = widths
  }
}
