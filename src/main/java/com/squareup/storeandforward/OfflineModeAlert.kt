package com.squareup.storeandforward

import org.threeten.bp.Instant

/**
 * Small, simple alerts related to offline mode.
 */
interface OfflineModeAlert {
  /**
   * Shows the alert that only swiping is available.
   */
  fun showSwipeOnly()

  /**
   * Shows the dialog presented to the user when we warn them about an emv connection interruption.
   */
  fun showSessionInterruption(reconnectBy: Instant)

  /**
   * Shows the dialog presented to the user when they've hit the 1 hour threshold for reconnecting.
   */
  fun showEndOf1HourSession(reconnectBy: Instant)

  /**
   * Shows the dialog presented to the user when they've hit the 24 hour forced reconnect threshold.
   */
  fun showEndOf24HourSession()

  /**
   * Shows the security violation dialog with the given localized title and description.
   */
  fun showSecurityViolation(
    lspeLocalizedTitle: String,
    lspeLocalizedDescription: String,
    reconnectBy: Instant
  )
}
