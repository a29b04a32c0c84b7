package com.squareup.onboarding

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Interface to handle business logic after vertical selection.
 *
 * Depending on the vertical selected, we may want to skip product screens.
 */
interface OnboardingVerticalSelectionRunner {

  /**
   * Both flags come from the selected business category and steer what happens after activation.
   */
  data class VerticalSelectionResult(val shouldSkipProductIntentScreens: Boolean, val shouldLogoutOnComplete: Boolean)

  /**
   * A null key is accepted, so callers may report completion before a category is chosen.
   */
  fun onActivationCompleted(businessCategoryKey: String?): Single<VerticalSelectionResult>
  fun onOnboardingCompleted(): Completable
}
