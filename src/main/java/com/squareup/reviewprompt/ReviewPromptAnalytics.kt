package com.squareup.reviewprompt

/**
 * Clients bind an implementation to log analytics events.
 */
interface ReviewPromptAnalytics {
  /**
   * Called once per display of the prompt.
   */
  fun logReviewPromptShown()
  fun logRateNowClicked()
  fun logLaterClicked()
}
