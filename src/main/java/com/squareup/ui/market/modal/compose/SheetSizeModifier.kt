/*
 * Measures the sheet's content at one exact width and a capped height, and reports the content's
 * own measured size.
 */
package com.squareup.ui.market.modal.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

/**
 * Sizes a sheet: [width] wide (a width of 0 takes all the width available) and at most
 * [maxHeightFraction] of the height available.
 */
internal class SheetSizeModifier(
  var width: Dp,
  var maxHeightFraction: Float,
) : LayoutModifierNode, Modifier.Node() {

  override fun MeasureScope.measure(
    measurable: Measurable,
    constraints: Constraints
  ): MeasureResult {
    // A zero or negative width fills a bounded width, e.g. 0.dp with maxWidth 1080 gives 1080;
    // when the width is unbounded, it falls to the else arm and is clamped to the constraints.
    val sheetWidth = if (width.value <= 0f && constraints.hasBoundedWidth) {
      constraints.maxWidth
    } else {
      width.roundToPx().coerceIn(constraints.minWidth, constraints.maxWidth)
    }
    // E.g. maxHeight 2000 at fraction 0.9 gives 1800; it is kept at least minHeight so the copied
    // constraints keep max at or above min.
    val maxHeight = if (constraints.hasBoundedHeight) {
      (constraints.maxHeight * maxHeightFraction).roundToInt().coerceAtLeast(constraints.minHeight)
    } else {
      constraints.maxHeight
    }
    // Equal min and max width force the content to exactly sheetWidth.
    val placeable = measurable.measure(
      constraints.copy(
        minWidth = sheetWidth,
        maxWidth = sheetWidth,
        maxHeight = maxHeight
      )
    )
    return layout(placeable.width, placeable.height) {
      placeable.placeRelative(0, 0)
    }
  }
}
