/*
 * Turns the server-driven onboarding feature flag into a stream of onboarding variants, and falls
 * back to account settings when the flag is off.
 */
package com.squareup.onboarding

import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import io.reactivex.Observable
import javax.inject.Inject

class RealOnboardingType @Inject constructor(
  private val features: Features,
  private val settings: AccountStatusSettings
) : OnboardingType {

  override fun variant(): Observable<OnboardingType.Variant> {
    // The flag takes precedence over web activation; otherwise the settings are read on each
    // emission to choose WEB or LEGACY_NATIVE.
    return features.featureEnabled(Features.Feature.ONBOARDING_SERVER_DRIVEN_FLOW)
        .map { serverDrivenFeatureEnabled ->
          if (serverDrivenFeatureEnabled) {
            OnboardingType.Variant.SERVER_DRIVEN
          } else if (settings.onboardingSettings.shouldActivateOnTheWeb()) {
            OnboardingType.Variant.WEB
          } else {
            OnboardingType.Variant.LEGACY_NATIVE
          }
        }
  }
}
