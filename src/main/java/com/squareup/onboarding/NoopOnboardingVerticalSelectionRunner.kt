package com.squareup.onboarding

import io.reactivex.Completable
import io.reactivex.Single

/**
 * NoopOnboardingVerticalSelectionRunner does not make a request to update the vertical onboarding selection.
 */
object NoopOnboardingVerticalSelectionRunner : OnboardingVerticalSelectionRunner {
  /**
   * Always reports both flags false without making a request, whatever key is given.
   */
  override fun onActivationCompleted(businessCategoryKey: String?): Single<OnboardingVerticalSelectionRunner.VerticalSelectionResult> {
    return Single.just(OnboardingVerticalSelectionRunner.VerticalSelectionResult(false, false))
  }

  /**
   * Completes immediately with nothing to record.
   */
  override fun onOnboardingCompleted(): Completable = Completable.complete()
}
