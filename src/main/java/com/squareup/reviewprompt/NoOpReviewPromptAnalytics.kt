/*
 * Accepts every review-prompt analytics call and discards it, logging nothing anywhere.
 */
package com.squareup.reviewprompt

import javax.inject.Inject

class NoOpReviewPromptAnalytics @Inject constructor() : ReviewPromptAnalytics {
  override fun logReviewPromptShown() = Unit
  override fun logRateNowClicked() = Unit
  override fun logLaterClicked() = Unit
}
