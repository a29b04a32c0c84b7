package com.squareup.ui.market.components

/**
 * Identifiers for accessing coachmark layout elements.
 */
internal object CoachmarkLayoutIds {
  /** Use for TextLink group. */
  object TextLinkGroupId

  /** Use for step indicator slot. */
  object StepIndicatorId
}
