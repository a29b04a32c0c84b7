/*
 * Groups the indicator styles for the checkmark, circle and icon variations, each split into
 * current, in-progress and completed states.
 */
package com.squareup.ui.market.core.theme.styles.tracker

public data class TrackerIndicatorStyles(
  val checkmarkStyle: TrackerProgressStyleStates<MarketTrackerIndicatorStyle>,
  val circleStyle: TrackerProgressStyleStates<MarketTrackerIndicatorStyle>,
  val iconStyle: TrackerProgressStyleStates<MarketTrackerIndicatorStyle>,
)
