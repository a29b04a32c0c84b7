package com.squareup.ui.market.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Constraints.Companion.Infinity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/**
 * A [MeasurePolicy] that transforms vertical dimensions into a minimum width using the
 * given width function [computeWidthFrom]. The widest of the wrapped
 * content and the given [computeWidthFrom] function is
 * used to determine the final dimensions of this layout.
 *
 * The content is padded by the given [horizontalPadding] and [verticalPadding] parameters.
 */
internal class HeightToMinWidthMeasurePolicy(
  /**
   * Increases the width of the container for content.
   */
  private val horizontalPadding: Int,
  /**
   * Increases the height of the container for content.
   */
  private val verticalPadding: Int,
  /**
   * Computes the _minimum_ width of the container _for content and padding_, given the final height
   * of the container, which includes [verticalPadding].
   *
   * The actual formula for a desired _aspect ratio_ might be something like:
   *
   *     val desiredAspectRatio = 3f/2
   *     val horizontalPadding = 16
   *     val computeWidthFrom = { height: Int ->
   *       (height * desiredAspectRatio).roundToInt()
   *     }
   */

  private val computeWidthFrom: (heightFromWidth: Int) -> Int,
  /**
   * If true, the child is measured with the incoming maximum width and height, not reduced by the
   * padding.
   */
  private val preferContentToPadding: Boolean,
  /**
   * If true, propagates the incoming [Constraints.minWidth] and [Constraints.minHeight], less the
   * padding, to the child being measured. If false, their value is `0`.
   */
  private val propagateMinSize: Boolean = false
) : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // This expects at least one child, and only the first is measured and placed.
    val measurable = measurables[0]
    val minWidth =
      if (propagateMinSize) (constraints.minWidth - horizontalPadding).coerceAtLeast(0) else 0
    val minHeight =
      if (propagateMinSize) (constraints.minHeight - verticalPadding).coerceAtLeast(0) else 0
    // Here the child gets the full incoming maximum, so its padded size may exceed the constraints
    // and be clamped below.
    val childConstraints = if (preferContentToPadding) {
      constraints.copy(minWidth = minWidth, minHeight = minHeight)
    } else {
      constraints.copy(
          minWidth = minWidth,
          maxWidth = constraints.maxWidth.infinityOr { (it - horizontalPadding).coerceAtLeast(0) },
          minHeight = minHeight,
          maxHeight = constraints.maxHeight.infinityOr {
            (it - verticalPadding).coerceAtLeast(0)
          }
      )
    }
    val placeable = measurable.measure(childConstraints)

    val contentHeight = placeable.height + verticalPadding
    // The final clamped height, padding included, is what computeWidthFrom receives.
    val height: Int = constraints.constrainHeight(contentHeight)
    // Width is the larger of the padded content and the height-derived minimum, then clamped. For
    // example, height 40 at ratio 3/2 gives at least 60.
    val width = constraints.constrainWidth(
        Math.max(
            placeable.width + horizontalPadding,
            computeWidthFrom(height)
        )
    )

    return layout(width, height) {
      // Any extra space, from padding or the minimum width, is split evenly around the child.
      val position = Alignment.Center.align(
          IntSize(placeable.width, placeable.height),
          IntSize(width, height),
          layoutDirection
      )

      placeable.place(position)
    }
  }

  override fun IntrinsicMeasureScope.maxIntrinsicHeight(
    measurables: List<IntrinsicMeasurable>,
    width: Int
  ): Int {
    // Padding is removed before querying the child and added back afterwards, and Infinity stays
    // unbounded.
    val horizontal = width.infinityOr { (it - horizontalPadding).coerceAtLeast(0) }
    val minimum = measurables[0].maxIntrinsicHeight(horizontal)
    val padded = minimum + verticalPadding
    return padded
  }

  override fun IntrinsicMeasureScope.minIntrinsicHeight(
    measurables: List<IntrinsicMeasurable>,
    width: Int
  ): Int {
    val horizontal = width.infinityOr { (it - horizontalPadding).coerceAtLeast(0) }
    val minimum = measurables[0].minIntrinsicHeight(horizontal)
    val padded = minimum + verticalPadding
    return padded
  }

  override fun IntrinsicMeasureScope.maxIntrinsicWidth(
    measurables: List<IntrinsicMeasurable>,
    height: Int
  ): Int {
    val vertical = height.infinityOr { (it - verticalPadding).coerceAtLeast(0) }
    val width = measurables[0].maxIntrinsicWidth(vertical) + horizontalPadding
    // The height-derived term uses the child's height at unbounded width, not at the given height.
    val forHeight = measurables[0].maxIntrinsicHeight(Infinity) + verticalPadding
    val widestForItemAndHeight = Math.max(width, computeWidthFrom(forHeight))

    return widestForItemAndHeight
  }

  override fun IntrinsicMeasureScope.minIntrinsicWidth(
    measurables: List<IntrinsicMeasurable>,
    height: Int
  ): Int {
    val vertical = height.infinityOr { (it - verticalPadding).coerceAtLeast(0) }
    val width = measurables[0].minIntrinsicWidth(vertical) + horizontalPadding
    // As in maxIntrinsicWidth, the height term is measured at unbounded width.
    val forHeight = measurables[0].minIntrinsicHeight(Infinity) + verticalPadding
    val widestForItemAndHeight = Math.max(width, computeWidthFrom(forHeight))

    return widestForItemAndHeight
  }
}
