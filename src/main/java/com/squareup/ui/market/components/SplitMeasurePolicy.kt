/*
 * Lays out one row of buttons split into two groups packed against opposite edges, each vertically
 * centred and spaced by the same gap. The first half of the visible buttons goes to one edge. The
 * rest, in reverse order and combined with the extra button, go to the other edge. The row is as
 * wide as both groups plus one gap and as tall as the taller group, each clamped to the incoming
 * constraints.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import com.squareup.ui.market.layout.CenterVertically
import com.squareup.ui.market.layout.EndToStart
import com.squareup.ui.market.layout.Placer
import com.squareup.ui.market.layout.StartToEnd
import kotlin.math.max

internal class SplitMeasurePolicy(
  spacingPx: Int,
  overflow: MarketButtonGroup.ArrangementOverflow,
  state: ButtonGroupState,
  maximumVisibleButtons: Int
) : SingleRowMeasurePolicy(spacingPx, overflow, state, maximumVisibleButtons) {
  private val endPlacer = Placer(
      EndToStart(spacingPx),
      CenterVertically
  )

  private val startPlacer = Placer(
      StartToEnd(spacingPx),
      CenterVertically
  )

  override fun MeasureScope.lineMeasureAndLayout(
    intrinsics: LineIntrinsics,
    constraints: Constraints
  ): MeasureResult {
    // Each button is measured at exactly its desired width, so the group widths below follow
    // directly from those widths.
    val placeables = intrinsics.visibleButtonsMeasurables.mapIndexed { index, measurable ->
      measurable.measure(
          constraints = Constraints.fixedWidth(intrinsics.visibleButtonsDesiredWidths[index])
      )
    }
    // The first half is laid out from the end; the rest, reversed and with the extra button,
    // from the start.
    val middleIndex = (placeables.size + 1) / 2
    // Rounding up puts the odd button in the first group: 5 buttons give middleIndex 3, so three
    // go first and two go second.
    val startPlaceables = placeables.subList(0, middleIndex)
    val endPlaceables = extraAndButtons(
        intrinsics.moreButtonPlaceable,
        placeables.subList(middleIndex, placeables.size).asReversed()
    )

    // The added spacing leaves one gap between the two groups, so the combined width is never less
    // than both groups side by side.
    val bottomRowWidth = startPlacer.totalWidth(endPlaceables) + spacingPx

    val width = constraints.constrainWidth(bottomRowWidth + endPlacer.totalWidth(startPlaceables))
    val height = constraints.constrainHeight(
        max(startPlacer.totalHeight(endPlaceables), endPlacer.totalHeight(startPlaceables))
    )
    return layout(width = width, height = height) {
      with(startPlacer) { placeRelative(
          placeables = endPlaceables,
          totalWidth = width,
          totalHeight = height
      ) }
      with(endPlacer) { placeRelative(
          placeables = startPlaceables,
          totalWidth = width,
          totalHeight = height
      ) }
    }
  }
}
