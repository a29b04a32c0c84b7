/*
 * Decides whether an EventStream v2 app event may be logged, by checking the user's current
 * consent for the consent category that fits the event.
 */
package com.squareup.logdriver.filtering

import com.squareup.analytics.event.CategorizedEvent
import com.squareup.consent.status.ConsentCategory
import com.squareup.consent.status.StatefulConsentStatus
import com.squareup.consent.status.toConsentCategory
import com.squareup.dagger.AppScope
import com.squareup.eventstream.v2.AppEvent
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

private val DEFAULT_ANALYTICS_CATEGORY = ConsentCategory.PERFORMANCE_AND_ANALYTICS

@ContributesBinding(AppScope::class)
class RealEs2LogFilterPolicy @Inject constructor(
  private val consentStatus: StatefulConsentStatus
) : Es2LogFilterPolicy {
  override fun shouldLog(event: AppEvent): Boolean {
    val category =
        if (event is CategorizedEvent) {
          event.event_category_id.toConsentCategory()
        } else {
          DEFAULT_ANALYTICS_CATEGORY
        }

    return consentStatus.hasConsent(category).value
  }
}
