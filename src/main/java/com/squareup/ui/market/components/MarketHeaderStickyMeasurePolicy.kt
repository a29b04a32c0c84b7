/*
 * Lays out a sticky header, list content and optional footer through a shared measuring helper.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.squareup.ui.market.layout.measureStickyHeaderAndFooter

/**
 * Measure policy for a sticky header, the list and an optional footer.
 */
private object MarketHeaderStickyMeasurePolicy : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // Children must arrive as header then content; getOrNull makes a third footer child optional,
    // and zeroing minHeight lets the header measure shorter than the parent's minimum.
    return measureStickyHeaderAndFooter(
      constraints = constraints,
      headerConstraints = constraints.copy(minHeight = 0),
      headerMeasurable = measurables[0],
      contentMeasurable = measurables[1],
      bottomMeasurable = measurables.getOrNull(2)
    )
  }
}
