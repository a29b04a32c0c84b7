/*
 * Composes the tracker's steps in compact form, passing all arguments through to
 * MarketHorizontalTrackerSteps with compact set to true.
 */
package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import com.squareup.ui.market.core.theme.styles.tracker.MarketHorizontalTrackerStyle
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun SubcomposeMeasureScope.StepsSlotTwo(
  trackerProperties: TrackerProperties,
  selectedStep: Int,
  steps: ImmutableList<HorizontalTrackerStep>,
  hasBars: Boolean,
  style: MarketHorizontalTrackerStyle
) {
  // This call is identical to the one in StepsSlotOne, so the two wrappers differ only in name.
  MarketHorizontalTrackerSteps(trackerProperties, selectedStep, steps, hasBars, style, compact = true)
}
