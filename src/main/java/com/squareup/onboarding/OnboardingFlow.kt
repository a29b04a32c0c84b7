package com.squareup.onboarding

/**
 * Represents a registered flow type for onboarding.
 */
data class OnboardingFlow(
  val flowName: String,
  val specVersion: Int = 1
)
