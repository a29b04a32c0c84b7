/*
 * Builds RealCdpLogFilterPolicy instances for Dagger. The create method wraps a consent-status
 * provider in a factory, and each get() call pulls from that provider and passes the result to
 * newInstance, which runs the constructor.
 */
package com.squareup.logdriver.filtering

import com.squareup.consent.status.StatefulConsentStatus
import dagger.internal.Factory
import javax.inject.Provider

public class RealCdpLogFilterPolicy_Factory(
  private val consentStatus: Provider<StatefulConsentStatus>,
) : Factory<RealCdpLogFilterPolicy> {
  public override fun `get`(): RealCdpLogFilterPolicy = newInstance(consentStatus.get())

  public companion object {
    @JvmStatic
    public fun create(consentStatus: Provider<StatefulConsentStatus>):
        RealCdpLogFilterPolicy_Factory = RealCdpLogFilterPolicy_Factory(consentStatus)

    @JvmStatic
    public fun newInstance(consentStatus: StatefulConsentStatus): RealCdpLogFilterPolicy =
        RealCdpLogFilterPolicy(consentStatus)
  }
}
