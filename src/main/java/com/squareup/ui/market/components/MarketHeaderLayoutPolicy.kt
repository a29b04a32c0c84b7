/*
 * Measures a two-part header: a required top child found by ID_TOP_CONTENT and an optional bottom
 * child found by ID_BOTTOM_CONTENT. The total height is the sum of all children's max intrinsic
 * heights, clamped to the constraints. The top child is placed at the top, and the bottom child
 * gets whatever height is left and sits on the bottom edge. Each measure pass also writes, as
 * Compose state, how far the total height exceeds the top child's intrinsic height, so readers
 * recompose when that gap changes.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import com.squareup.ui.market.layout.findById

internal class MarketHeaderLayoutPolicy : MeasurePolicy {
  /**
   * Holds Int.MAX_VALUE until the first measure pass. For example, top 80 and bottom 120 under
   * maxHeight 150 give total 150 and a difference of 70. The difference goes negative if the
   * constraints clamp below the top child's height.
   */
  var differenceFromMinHeight: Int by mutableStateOf(Int.MAX_VALUE)
    private set

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    val contentHeight = measurables
      .fold(0) { acc, measurable -> acc + measurable.safeMaxIntrinsicHeight(constraints.maxWidth) }
    val totalHeight = constraints.constrainHeight(contentHeight)

    val maxWidth = constraints.maxWidth

    val topContentMeasurable = requireNotNull(
      measurables.findById(ID_TOP_CONTENT)
    )

    // This is written during measurement, so every layout pass can update the published state.
    differenceFromMinHeight = totalHeight - topContentMeasurable
        .safeMaxIntrinsicHeight(constraints.maxWidth)

    // The top child is capped at the unclamped content height, and its min height is lowered so
    // that it never exceeds that cap.
    val measuredTopContent = topContentMeasurable.measure(
      constraints.copy(
        minHeight = constraints.minHeight.coerceAtMost(contentHeight),
        maxHeight = contentHeight
      )
    )

    // Height left for the bottom content below the top content.
    val lazyHeaderItemContentAvailableHeight = (totalHeight - measuredTopContent.height).coerceAtLeast(0)

    // The min height is forced into 0..available so it never exceeds the max. With total 150 and
    // top 80, the bottom child gets at most 70.
    val measuredBottomContent = measurables.findById(ID_BOTTOM_CONTENT)
      ?.measure(
        constraints.copy(
          minHeight = constraints.minHeight.coerceIn(0, lazyHeaderItemContentAvailableHeight),
          maxHeight = lazyHeaderItemContentAvailableHeight
        )
      )

    return layout(maxWidth, totalHeight) {
      measuredTopContent.placeRelative(0, 0)
      // The bottom child is anchored to the bottom edge. In the 150/80/70 case it lands at y = 80,
      // just under the top child.
      measuredBottomContent?.placeRelative(0, totalHeight - measuredBottomContent.height)
    }
  }

  override fun IntrinsicMeasureScope.minIntrinsicHeight(
    measurables: List<IntrinsicMeasurable>,
    width: Int
  ): Int {
    // Only the first child counts here, whereas the max intrinsic height sums all children. An
    // empty list makes first() throw.
    return measurables.first().safeMinIntrinsicHeight(width)
  }

  override fun IntrinsicMeasureScope.maxIntrinsicHeight(
    measurables: List<IntrinsicMeasurable>,
    width: Int
  ): Int {
    var x = 0
    repeat(measurables.size) { measurableIndex ->
      x += measurables[measurableIndex].safeMaxIntrinsicHeight(width)
    }
    return x
  }

  override fun IntrinsicMeasureScope.maxIntrinsicWidth(
    measurables: List<IntrinsicMeasurable>,
    height: Int
  ): Int {
    // Children stack vertically, so the widest child sets the width.
    var x = 0
    repeat(measurables.size) { measurableIndex ->
      x = maxOf(x, measurables[measurableIndex].safeMaxIntrinsicWidth(height))
    }
    return x
  }

  internal companion object {
    const val ID_TOP_CONTENT = "marketHeaderTopContent"
    const val ID_BOTTOM_CONTENT = "marketHeaderBottomContent"
  }
}
