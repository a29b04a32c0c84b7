package com.squareup.ui.market.core.theme.styles.tracker

/**
 * Style for Vertical Tracker composable that displays a sequence of steps.
 *
 * @property stepStyle Style for the tracker's step.
 * @property barStyle Style for the tracker's bar.
 * @property indicatorStyles Style for the tracker's indicators:
 * Variations: checkmark, circle, icon
 * Progress states: current, inProgress, completed
 */
public data class MarketVerticalTrackerStyle(
  val stepStyle: MarketVerticalTrackerStepStyle,
  val barStyle: VerticalTrackerBarStyle,
  val indicatorStyles: TrackerIndicatorStyles
)
