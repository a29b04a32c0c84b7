/*
 * Renders the tracker's steps in the non-compact layout by passing every argument unchanged to
 * MarketHorizontalTrackerSteps with compact set to false.
 */
package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import com.squareup.ui.market.core.theme.styles.tracker.MarketHorizontalTrackerStyle
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun SubcomposeMeasureScope.NonCompactStepsSlot(
  trackerProperties: TrackerProperties,
  selectedStep: Int,
  steps: ImmutableList<HorizontalTrackerStep>,
  hasBars: Boolean,
  style: MarketHorizontalTrackerStyle
) {
  // Apart from compact = false, this call matches the ones in StepsSlotOne and StepsSlotTwo.
  MarketHorizontalTrackerSteps(trackerProperties, selectedStep, steps, hasBars, style, compact = false)
}
