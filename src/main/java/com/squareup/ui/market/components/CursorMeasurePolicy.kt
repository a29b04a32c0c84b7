package com.squareup.ui.market.components

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Provides a custom measure policy for the presenter cursor. The cursor is only meant to float above all screen elements.
 * It can report an offset to place the cursor, and the cursor is placed in the middle of that point.
 */
internal class CursorMeasurePolicy(
  private val cursorSizePx: Float,
  private val minCornerOffsetPx: Int,
  private val calculateOffset: (containerMaxSize: Size) -> IntOffset
) : MeasurePolicy {

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // Zero minimums let the drawing keep its own size instead of stretching to the container; with
    // no children nothing is drawn.
    val drawingPlaceable = measurables.firstOrNull()?.measure(
      constraints = constraints.copy(
        minWidth = 0,
        minHeight = 0
      )
    )

    val size = Size(constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat())

    // The layout only occupies the minimum size, so the floating cursor takes no space from
    // siblings.
    return layout(
      width = constraints.minWidth,
      height = constraints.minHeight
    ) {
      // The offset is computed during placement, so it is recomputed on every placement pass.
      val offset = calculateOffset(size)
      // Shifts by half the cursor size so the given point becomes the cursor's center.
      val cursorRawOffset = IntOffset(
        (offset.x - cursorSizePx / 2).roundToInt(),
        (offset.y - cursorSizePx / 2).roundToInt()
      )

      // Adjust cursor offset if it does not fit screen size, i.e. floating lower right corner.
      val cursorOffset = cursorRawOffset.copy(
        x = max(minCornerOffsetPx, min((size.width - cursorSizePx - minCornerOffsetPx).roundToInt(), cursorRawOffset.x)),
        y = max(minCornerOffsetPx, min((size.height - cursorSizePx - minCornerOffsetPx).roundToInt(), cursorRawOffset.y))
      )

      drawingPlaceable?.placeRelative(cursorOffset)
    }
  }
}
