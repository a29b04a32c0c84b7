/*
 * Wires each of the four review-prompt interfaces to its no-op class through Dagger, so injected
 * consumers get implementations that do nothing.
 */
package com.squareup.reviewprompt

import dagger.Binds
import dagger.Module

/** Module that binds no-op variants of the public API in [com.squareup.reviewprompt]. */
@Module
abstract class NoOpReviewPromptModule {
  @Binds
  abstract fun bindReviewPromptWorkflow(
    impl: NoOpReviewPromptWorkflow
  ): ReviewPromptWorkflow

  @Binds
  abstract fun bindReviewPromptEventPublisher(
    impl: NoOpReviewPromptEventPublisher
  ): ReviewPromptEventPublisher

  @Binds
  abstract fun bindReviewConditionsChecker(
    impl: NoOpReviewConditionsChecker
  ): ReviewConditionsChecker

  @Binds
  abstract fun bindReviewPromptAnalytics(
    impl: NoOpReviewPromptAnalytics
  ): ReviewPromptAnalytics
}
