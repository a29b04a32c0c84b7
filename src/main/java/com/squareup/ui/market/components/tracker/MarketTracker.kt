/*
 * Works out each tracker step's progress state from its index and the selected step. It then picks
 * a value for each state, such as the accessibility description read from string resources.
 */
package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R

@Composable
internal fun <StateResultType> basedOnStepProgressGet(
  stepProgress: MarketTrackerStepProgress,
  completed: @Composable () -> StateResultType,
  pending: @Composable () -> StateResultType,
  inProgress: @Composable () -> StateResultType,
):StateResultType {
  // Only the lambda for the matching state runs, so the composable reads of the other two states
  // are skipped.
  return when(stepProgress) {
    MarketTrackerStepProgress.InProgress -> inProgress()
    MarketTrackerStepProgress.Pending -> pending()
    MarketTrackerStepProgress.Completed -> completed()
  }
}

@Composable
internal fun MarketTrackerStepProgress.getStateContentDescription():String {
  return basedOnStepProgressGet(
    this,
    completed = { stringResource(R.string.market_tracker_accessibility_state_completed) },
    pending = { stringResource(R.string.market_tracker_accessibility_state_pending) },
    inProgress = { stringResource(R.string.market_tracker_accessibility_state_inProgress) }
  )
}

/**
 * trackerCompleted overrides the index check. With selectedStep 2, indices 1, 2 and 3 give
 * Completed, InProgress and Pending, and all three give Completed when trackerCompleted is true.
 */
internal fun getStepProgress(
  stepIndex: Int,
  selectedStep: Int,
  trackerCompleted: Boolean,
) = when {
  ((stepIndex < selectedStep) || trackerCompleted) -> MarketTrackerStepProgress.Completed
  (stepIndex == selectedStep) -> MarketTrackerStepProgress.InProgress
  else -> MarketTrackerStepProgress.Pending
}
