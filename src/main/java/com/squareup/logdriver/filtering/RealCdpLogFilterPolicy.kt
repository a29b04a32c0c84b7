/*
 * Decides whether a CDP message may be logged by checking the user's consent for the message's own
 * consent category, or for performance and analytics when the message carries none.
 */
package com.squareup.logdriver.filtering

import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.consent.status.ConsentCategory
import com.squareup.consent.status.StatefulConsentStatus
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

private val DEFAULT_ANALYTICS_CATEGORY = ConsentCategory.PERFORMANCE_AND_ANALYTICS

@ContributesBinding(AppScope::class)
class RealCdpLogFilterPolicy @Inject constructor(
  private val consentStatus: StatefulConsentStatus,
) : CdpLogFilterPolicy {
  override fun shouldLog(event: CdpMessageWrapper): Boolean {
    val consentCategory = event.cdpMessage.maybeCategory() ?: DEFAULT_ANALYTICS_CATEGORY
    // The StateFlow's current value is read on each call, so the answer follows consent changes as
    // they happen.
    return consentStatus.hasConsent(consentCategory).value
  }
}
