package com.squareup.ui.market.components.tracker

/**
 * Properties for configuring a [MarketVerticalTracker].
 *
 * @property variant: The variant of the tracker.
 * @property maxStep: The maximum step to display, must be > 0 and <= 5.
 * @property completed: Whether [maxStep] is considered completed or not.
 */
data class TrackerProperties(
  val variant: TrackerVariant,
  val maxStep: Int,
  val completed: Boolean
) {
  /**
   * Runs on every construction and copy, so an out-of-range maxStep throws
   * IllegalArgumentException; 0 and 6 both fail.
   */
  init {
    require(maxStep in 1..5) { "maxStep must be greater than 0 & no greater than 5" }
  }
}
