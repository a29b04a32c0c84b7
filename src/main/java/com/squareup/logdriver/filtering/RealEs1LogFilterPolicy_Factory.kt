/*
 * Builds RealEs1LogFilterPolicy instances for Dagger. The create method stores the two dependency
 * providers, and newInstance calls the constructor directly. Both pieces are static, so other code
 * can call them without holding a factory.
 */
package com.squareup.logdriver.filtering

import com.squareup.consent.status.StatefulConsentStatus
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import dagger.internal.Factory
import javax.inject.Provider

public class RealEs1LogFilterPolicy_Factory(
  private val consentStatus: Provider<StatefulConsentStatus>,
  private val logdriverFeatureFlagsProvider: Provider<LogdriverFeatureFlagsProvider>,
) : Factory<RealEs1LogFilterPolicy> {
  /**
   * Each call pulls both dependencies from their providers and builds a new policy, because
   * nothing is cached in this factory.
   */
  public override fun `get`(): RealEs1LogFilterPolicy = newInstance(consentStatus.get(),
      logdriverFeatureFlagsProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      consentStatus: Provider<StatefulConsentStatus>,
      logdriverFeatureFlagsProvider: Provider<LogdriverFeatureFlagsProvider>,
    ): RealEs1LogFilterPolicy_Factory = RealEs1LogFilterPolicy_Factory(consentStatus,
        logdriverFeatureFlagsProvider)

    @JvmStatic
    public fun newInstance(consentStatus: StatefulConsentStatus,
        logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider): RealEs1LogFilterPolicy =
        RealEs1LogFilterPolicy(consentStatus, logdriverFeatureFlagsProvider)
  }
}
