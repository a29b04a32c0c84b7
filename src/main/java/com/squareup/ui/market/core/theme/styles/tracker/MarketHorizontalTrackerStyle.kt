package com.squareup.ui.market.core.theme.styles.tracker

import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * Style that describes all details associated with Horizontal Tracker View
 *
 * @property stepStyle styles applied to each individual step
 * @property progressColors colors of each individual step
 * @property barStyles styles applied to line between steps
 * @property indicatorStyles styles applied indicator inside Step
 */
public data class MarketHorizontalTrackerStyle(
  public val stepStyle: MarketHorizontalTrackerStepStyle,
  public val progressColors: TrackerProgressStyleStates<MarketStateColors>,
  public val barStyles: HorizontalTrackerBarStyles,
  public val indicatorStyles: TrackerIndicatorStyles
)
