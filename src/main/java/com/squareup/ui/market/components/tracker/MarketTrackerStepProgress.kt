/*
 * Lists the three progress states a tracker step can be in.
 */
package com.squareup.ui.market.components.tracker

internal enum class MarketTrackerStepProgress {
    Completed,
    InProgress,
    Pending
}
