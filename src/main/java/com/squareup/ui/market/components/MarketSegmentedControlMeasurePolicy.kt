/*
 * Measures and places the segments of the control as equal-width columns. The control width is the
 * widest segment's minimum intrinsic width times the segment count, capped at maxWidth and raised
 * to at least minWidth, then split evenly. Height is the tallest maximum intrinsic height at that
 * segment width, but never below minHeight. Segments are placed side by side with placeRelative,
 * which mirrors them in RTL, and each is centered vertically.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.squareup.ui.market.ExperimentalMarketApi
import kotlin.math.max

/**
 * The [MeasurePolicy] used for [MarketSegmentedControl].
 */
@OptIn(ExperimentalMarketApi::class)
internal object MarketSegmentedControlMeasurePolicy : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // Every segment gets the width of the widest one, bounded by the constraints.
    val controlWidth = max(
      a = minOf(
        a = measurables.maxOf { measurable ->
          measurable.minIntrinsicWidth(constraints.maxHeight)
        } * measurables.size,
        b = constraints.maxWidth,
      ),
      b = constraints.minWidth,
    )
    // Integer division; a control width of 301 with 3 segments gives 100 each, leaving 1 pixel
    // unused at the end.
    val segmentWidth = controlWidth / measurables.size

    val height = max(
      a = measurables.maxOf { measurable ->
        measurable.maxIntrinsicHeight(segmentWidth)
      },
      b = constraints.minHeight,
    )

    return layout(
      width = controlWidth,
      height = height
    ) {
      var nextX = 0
      measurables.forEach { measurable ->
        val placeable = measurable.measure(constraints = Constraints.fixedWidth(segmentWidth))
        placeable.placeRelative(
          x = nextX,
          y = (height - placeable.height) / 2
        )
        nextX += placeable.width
      }
    }
  }
}
