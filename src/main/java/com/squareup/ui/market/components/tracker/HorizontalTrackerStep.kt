package com.squareup.ui.market.components.tracker

import com.squareup.ui.market.text.TextValue

/**
 * @param label - Tracker `TextValue`
 * @param onStepSelected - Nullable step selected callback that provides step index when selected.
 * Listener to handle tap on the tracker step.
 */
data class HorizontalTrackerStep(
  val label: TextValue,
  val onStepSelected: ((Int) -> Unit)?
)
