package com.squareup.ui.market.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * A [MeasurePolicy] which positions and manages the slider's accessory views.
 *
 * By isolating the positioning logic to [MeasurePolicy.measure], the size of the area occupied by
 * the accessory views does not directly trigger re-composition and the children simply move around
 * as needed.
 *
 * The incoming measurables are expected to be as follows:
 * 1. The draggable slider thumb.
 * 2. An optional tooltip responsible for rendering text above the slider.
 */
internal class MarketSliderMeasurePolicy(
    private val sliderState: MarketSliderState,
    private val animationState: MarketSliderAnimationState,
    private val thumbRadiusPx: Float,
    private val maxWidthPx: Int,
    private val minHeightPx: Float,
    private val tooltipVerticalMarginPx: Float,
) : MeasurePolicy {
  override fun MeasureScope.measure(
      measurables: List<Measurable>,
      constraints: Constraints,
  ): MeasureResult {
    // Min constraints are reset to zero so the thumb and tooltip keep their own sizes instead of
    // being stretched to fill the slider's minimum width or height.
    val slider = measurables.first().measure(constraints.copy(minWidth = 0, minHeight = 0))
    val textPlaceable =
        measurables.getOrNull(1)?.measure(constraints.copy(minWidth = 0, minHeight = 0))

    /* If our width is unbounded (it will be if embedded in an in/definitely scrolling container), we'll
     * take up all the available space of the maximum viewport. */
    val width = if (constraints.hasBoundedWidth) constraints.maxWidth else maxWidthPx

    /* Use the larger of the configured min height and the incoming min height constraint. */
    val height: Int = max(minHeightPx.roundToInt(), constraints.minHeight)

    return layout(width, height) {
      val sliderSize = (thumbRadiusPx * 2).roundToInt()
      val placedSliderStart = width - sliderSize
      // Centers the thumb on the value point, then clamps it so it never leaves the track. For
      // example, with width 300, fraction 0.5 and radius 12, x is 150 - 12 = 138; with fraction
      // 1.0 it is 288, clamped to 300 - 24 = 276.
      val placeableX =
          (width * animationState.sliderFraction - thumbRadiusPx).roundToInt().coerceAtMost(
              placedSliderStart).coerceAtLeast(0)
      // Vertically centers the thumb. Integer division can put it up to a pixel above true center.
      val placeableY = (height / 2) - (sliderSize / 2)

      slider.placeRelative(x = placeableX, y = placeableY)
      if (textPlaceable != null) {
        // Centers the tooltip over the thumb's center. It is not clamped, so near either end of
        // the track it can extend past the slider's bounds.
        val textLeftX = placeableX - (textPlaceable.measuredWidth / 2) + thumbRadiusPx.roundToInt()
        // Places the tooltip fully above the thumb, with the vertical margin as a gap between
        // them.
        val textLeftY =
            placeableY - textPlaceable.measuredHeight - tooltipVerticalMarginPx.roundToInt()

        textPlaceable.placeRelative(x = textLeftX, y = textLeftY)
      }
    }
  }
}
