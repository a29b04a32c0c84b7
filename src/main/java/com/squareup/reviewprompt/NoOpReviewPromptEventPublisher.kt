/*
 * Accepts both review-prompt event calls and does nothing with either.
 */
package com.squareup.reviewprompt

import javax.inject.Inject

class NoOpReviewPromptEventPublisher @Inject constructor() : ReviewPromptEventPublisher {
  override fun publishPromptShown() = Unit
  override fun publishReviewAppChosen() = Unit
}
