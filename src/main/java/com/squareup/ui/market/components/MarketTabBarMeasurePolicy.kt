package com.squareup.ui.market.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import com.squareup.ui.market.layout.findById
import kotlin.math.max

/**
 * Custom-measures a tab bar.
 *
 * The leading and trailing accessories (if present) are measured no taller
 * than the tabs' intrinsic height. The wider of the two sets the space
 * reserved on each side.
 *
 * The tabs are placed between the two accessories, and consume
 * all remaining space.
 */
internal object MarketTabBarMeasurePolicy : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints,
  ): MeasureResult {
    // The tabs slot is required; a missing tabs child throws here, while either accessory may be
    // absent.
    val tabBarMeasurable = requireNotNull(measurables.findById(TabBarLayoutIds.Tabs))
    val leadingAccessoryMeasurable = measurables.findById(TabBarLayoutIds.LeadingAccessory)
    val trailingAccessoryMeasurable = measurables.findById(TabBarLayoutIds.TrailingAccessory)

    // Accessories are capped at the tabs' intrinsic height, so they never make the bar taller than
    // the tabs.
    val maxHeight = tabBarMeasurable.maxIntrinsicHeight(constraints.maxWidth)
    val trailingAccessoryPlaceable = trailingAccessoryMeasurable?.measure(
      constraints.copy(minWidth = 0, minHeight = 0, maxHeight = maxHeight)
    )
    val leadingAccessoryPlaceable = leadingAccessoryMeasurable?.measure(
      constraints.copy(minWidth = 0, minHeight = 0, maxHeight = maxHeight)
    )

    // The wider accessory width is reserved on both sides, so the tabs stay centred; 40 and 24
    // give 40 each side.
    val accessoryWidth = max(
      trailingAccessoryPlaceable?.width ?: 0,
      leadingAccessoryPlaceable?.width ?: 0,
    )
    // With an unbounded max width nothing is subtracted, since Infinity minus a width would no
    // longer mean unbounded.
    val tabBarInitialWidth = if (constraints.maxWidth != Constraints.Infinity) {
      constraints.maxWidth - accessoryWidth * 2
    } else {
      constraints.maxWidth
    }
    // Guard against a negative width when the accessories take all the space.
    val tabBarWidth = tabBarInitialWidth.coerceAtLeast(0)

    // Only a max width is given, so the tabs choose their own height from zero up.
    val tabBarPlaceable = tabBarMeasurable.measure(
      constraints = Constraints(maxWidth = tabBarWidth),
    )
    val tabBarLayoutWidth = if (constraints.maxWidth != Constraints.Infinity) {
      tabBarWidth
    } else {
      tabBarPlaceable.width
    }

    return layout(
      width = constraints.constrainWidth(accessoryWidth + tabBarLayoutWidth + accessoryWidth),
      height = constraints.constrainHeight(tabBarPlaceable.height),
    ) {
      tabBarPlaceable.placeRelative(x = accessoryWidth, y = 0)
      leadingAccessoryPlaceable?.placeRelative(x = 0, y = 0)
      // The trailing accessory starts after the reserved leading width and the tabs, so a narrower
      // one leaves a gap.
      trailingAccessoryPlaceable?.placeRelative(x = accessoryWidth + tabBarLayoutWidth, y = 0)
    }
  }
}
