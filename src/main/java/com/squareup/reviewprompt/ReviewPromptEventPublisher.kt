/*
 * Declares publish calls for prompt shown and review app chosen.
 */
package com.squareup.reviewprompt

interface ReviewPromptEventPublisher {
  fun publishPromptShown()
  fun publishReviewAppChosen()
}
