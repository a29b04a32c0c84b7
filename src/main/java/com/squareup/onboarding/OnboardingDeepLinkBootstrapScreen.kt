package com.squareup.onboarding

import com.squareup.container.BootstrapTreeKey
import com.squareup.ui.main.MainActivityScope
import shadow.mortar.MortarScope

/**
 * A boostrap screen to divert to Onboarding if required.
 * This class starts the OnboardingDiverter which decides if it is appropriate to launch onboarding.
 * If so, OnboardingDiverter will launch Onboarding.
 */
class OnboardingDeepLinkBootstrapScreen(
  private val onboardingDiverter: OnboardingDiverter
) : BootstrapTreeKey() {
  /**
   * Registered under the main activity scope, so it lives only while that scope does.
   */
  override fun getParentKey(): MainActivityScope {
    return MainActivityScope.INSTANCE
  }

  /**
   * Diverting happens as soon as the screen's scope is registered, always in START mode.
   */
  override fun doRegister(scope: MortarScope) {
    onboardingDiverter.maybeDivertToOnboardingOrBank(OnboardingStarter.ActivationLaunchMode.START)
  }
}
