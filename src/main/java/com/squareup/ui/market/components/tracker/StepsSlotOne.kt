/*
 * Renders the tracker's steps in compact form by passing its arguments to
 * MarketHorizontalTrackerSteps with compact set to true.
 */
package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import com.squareup.ui.market.core.theme.styles.tracker.MarketHorizontalTrackerStyle
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun SubcomposeMeasureScope.StepsSlotOne(
  trackerProperties: TrackerProperties,
  selectedStep: Int,
  steps: ImmutableList<HorizontalTrackerStep>,
  hasBars: Boolean,
  style: MarketHorizontalTrackerStyle
) {
  // This is the same call that StepsSlotTwo makes, so both slots compose identical compact step
  // content for the same inputs.
  MarketHorizontalTrackerSteps(trackerProperties, selectedStep, steps, hasBars, style, compact = true)
}
