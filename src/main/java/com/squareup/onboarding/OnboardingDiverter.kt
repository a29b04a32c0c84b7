package com.squareup.onboarding

import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * A Diverter is a random word but helps distinguish from a Starter.
 */
interface OnboardingDiverter : Scoped {

  /**
   * Divert to appropriate onboarding or bank linking, if needed.
   */
  fun maybeDivertToOnboardingOrBank(launchMode: OnboardingStarter.ActivationLaunchMode)

  /**
   * Can divert to onboarding or activation.
   */
  fun shouldDivertToOnboarding(): Boolean

  /**
   * Divert to onboarding or activation.
   */
  fun divertToOnboarding(launchMode: OnboardingStarter.ActivationLaunchMode)

  /** Diverter that never diverts. */
  class NoOp : OnboardingDiverter {
    // Every method does nothing, and shouldDivertToOnboarding is always false, so callers never
    // leave the current flow.
    override fun onEnterScope(scope: MortarScope) = Unit
    override fun onExitScope() = Unit
    override fun maybeDivertToOnboardingOrBank(launchMode: OnboardingStarter.ActivationLaunchMode) = Unit
    override fun shouldDivertToOnboarding(): Boolean = false
    override fun divertToOnboarding(launchMode: OnboardingStarter.ActivationLaunchMode) = Unit
  }
}
