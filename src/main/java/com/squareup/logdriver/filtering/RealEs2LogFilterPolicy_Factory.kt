/*
 * Builds RealEs2LogFilterPolicy instances for Dagger. The create method wraps a consent-status
 * provider in a factory, and each get() call pulls from that provider and passes the result to
 * newInstance, which runs the constructor.
 */
package com.squareup.logdriver.filtering

import com.squareup.consent.status.StatefulConsentStatus
import dagger.internal.Factory
import javax.inject.Provider

public class RealEs2LogFilterPolicy_Factory(
  private val consentStatus: Provider<StatefulConsentStatus>,
) : Factory<RealEs2LogFilterPolicy> {
  public override fun `get`(): RealEs2LogFilterPolicy = newInstance(consentStatus.get())

  public companion object {
    @JvmStatic
    public fun create(consentStatus: Provider<StatefulConsentStatus>):
        RealEs2LogFilterPolicy_Factory = RealEs2LogFilterPolicy_Factory(consentStatus)

    @JvmStatic
    public fun newInstance(consentStatus: StatefulConsentStatus): RealEs2LogFilterPolicy =
        RealEs2LogFilterPolicy(consentStatus)
  }
}
