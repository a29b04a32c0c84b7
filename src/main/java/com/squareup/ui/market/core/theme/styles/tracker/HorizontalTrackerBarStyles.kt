package com.squareup.ui.market.core.theme.styles.tracker

import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.model.resources.DimenModel

/**
 * Styles for lines of [HorizontalTrackerView] that indicate completed and in progress progress
 */
public data class HorizontalTrackerBarStyles(

  /**
   * Style for lines of [HorizontalTrackerView] that indicate completed progress
   */
  public val completedDividerStyle: MarketDividerStyle,

  /**
   * Style for lines of [HorizontalTrackerView] that indicate in progress progress
   */
  public val inProgressDividerStyle: MarketDividerStyle,

  /**
   * Width of lines of [HorizontalTrackerView] for compact [MarketSize]
   */
  public val compactWidth: DimenModel,

  /**
   * Width of lines of [HorizontalTrackerView] for regular [MarketSize]
   */
  public val regularWidth: DimenModel
)
