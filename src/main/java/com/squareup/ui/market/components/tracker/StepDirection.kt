package com.squareup.ui.market.components.tracker

/**
 * The direction of the horizontal tracker steps.
 */
enum class StepDirection {
  ASCENDING,
  DESCENDING,
}
