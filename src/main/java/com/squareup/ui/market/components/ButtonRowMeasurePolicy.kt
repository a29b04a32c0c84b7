/*
 * Lays out a button's children in one horizontal row and shares the row width between them. The
 * child whose parent data is ButtonLabelModifier is skipped on the first pass. Every other child
 * is measured in order against whatever width is left, and the label is measured last with the
 * remainder. Children are then placed left to right with a fixed gap between them. Icon and label
 * children are centred vertically, and any other child is aligned to the top.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/**
 * Measure the icon and text content of a button row, accounting for the spacing between children.
 */
class ButtonRowMeasurePolicy(private val spacing: Dp) : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    val spacingPx = spacing.roundToPx()
    val placeables = MutableVector<Placeable?>(measurables.size)
    // Stays -1 until the label is found, so it works both as a flag and as the label's slot in
    // placeables.
    var labelIndex = -1
    // With unbounded width nothing is subtracted, so availableWidth stays Constraints.Infinity and
    // the label's maximum width stays unbounded too.
    val infiniteWidth = constraints.maxWidth == Constraints.Infinity
    var availableWidth = constraints.maxWidth

    for (index in measurables.indices) {
      val measurable = measurables[index]
      if (measurable.parentData == ButtonLabelModifier) {
        // A second label would overwrite the first label's slot, so this fails fast instead.
        check(labelIndex == -1) { "Expected only one child of ButtonRow to be the label." }
        // the label is measured last, with whatever width is left
        placeables.add(null)
        labelIndex = index
      } else {
        // minWidth is reset to 0 so that the row's minimum width does not force each child to that
        // width.
        val childConstraints = constraints.copy(minWidth = 0, maxWidth = availableWidth)

        measurable.measure(childConstraints).also { placeable ->
          placeables.add(placeable)
          if (!infiniteWidth) {
            // The gap after each child is reserved here. With maxWidth 100, spacing 8 and a
            // 24-wide icon, 68 is left for the label.
            availableWidth -= placeable.width + spacingPx
          }
        }
      }
      // Once width runs out, the remaining children are neither measured nor placed.
      if (!infiniteWidth && availableWidth <= 0) {
        break
      }
    }

    // If no width is left, the label's slot stays null and placement skips it.
    if (labelIndex != -1 && availableWidth > 0) {
      val labelConstraints = constraints.copy(minWidth = 0, maxWidth = availableWidth)
      placeables[labelIndex] = measurables[labelIndex].measure(labelConstraints)
    }

    // Child widths are added to one gap between each pair of slots, and the sum is clamped to the
    // constraints.
    val totalWidth = placeables.sumBy { it?.width ?: 0 } + (placeables.size - 1) * spacingPx
    val width = constraints.constrainWidth(totalWidth)
    val maxHeight = placeables.fold(placeables.first()?.height ?: 0) { maxHeight, p ->
      maxHeight.coerceAtLeast(p?.height ?: 0)
    }
    val height = constraints.constrainHeight(maxHeight)

    return layout(width, height) {
      var xPosition = 0

      placeables.forEach { placeable ->
        if (placeable != null) {
          placeable.placeRelative(
            x = xPosition,
            // place icon and label content in the vertical center of the button
            y = when (placeable.parentData) {
              ButtonIconModifier, ButtonLabelModifier ->
                Alignment.CenterVertically

              else ->
                Alignment.Top
            }.align(
              size = placeable.height,
              space = height
            )
          )
          // The gap is added after every placed child, which matches the spacing reserved during
          // measuring.
          xPosition += placeable.width + spacingPx
        }
      }
    }
  }
}
