/*
 * Declares one call that launches the onboarding activity with the given parameters.
 */
package com.squareup.onboarding

interface OnboardingActivityStarter {
  fun startOnboardingActivity(params: OnboardingStarter.OnboardingParams)
}
