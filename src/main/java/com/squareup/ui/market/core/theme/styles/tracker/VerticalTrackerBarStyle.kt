package com.squareup.ui.market.core.theme.styles.tracker

import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.DimenModel

/**
 * Common style for the vertical tracker's bar.
 * Handles progress style for the completed and inProgress states.
 *
 * @param completedRectangleStyle Style of the rectangle drawn for the completed part of the bar.
 *
 * @param inProgressRectangleStyle Style of the rectangle drawn for the in-progress part of the bar.
 *
 * @param width Width of the bar
 */
public data class VerticalTrackerBarStyle(
  val completedRectangleStyle: RectangleStyle,
  val inProgressRectangleStyle: RectangleStyle,
  val width: DimenModel
)
