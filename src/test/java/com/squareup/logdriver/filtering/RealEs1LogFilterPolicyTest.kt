/*
 * Checks that the event stream 1 log policy refuses an action event when only strictly necessary
 * consent is granted, with view-event logging switched on in the flags.
 */
package com.squareup.logdriver.filtering

import com.squareup.consent.status.ConsentCategory
import com.squareup.consent.status.StatefulConsentStatus
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertFalse
import org.junit.Test

/** Which event stream 1 events are logged, as the user's consent is. */
class RealEs1LogFilterPolicyTest {
  @Test
  fun eventsAreNotLoggedWhenTheUserDeclinesAnalytics() {
    val consentStatus = object : StatefulConsentStatus {
      // Each call returns a fresh flow that is true only for STRICTLY_NECESSARY, so every other
      // category reads as declined.
      override fun hasConsent(category: ConsentCategory): StateFlow<Boolean> =
        MutableStateFlow(category == ConsentCategory.STRICTLY_NECESSARY)
    }
    // Fixed flag values: sizes are zero and shouldLogEs1ViewEvents is true, which leaves consent
    // as the setting under test.
    val flags = object : LogdriverFeatureFlagsProvider {
      override val logdriverDiskUsageReductionEnabled = MutableStateFlow(false)
      override val logdriverInMemoryStorageSizeBytes = MutableStateFlow(0)
      override val logdriverDiskStorageSizeBytes = MutableStateFlow(0)
      override val logdriverMaxEventSize = MutableStateFlow(0)
      override val shouldLogEs1ViewEvents = MutableStateFlow(true)
    }
    val policy = RealEs1LogFilterPolicy(consentStatus, flags)

    // An ACTION event named "Tap: Charge" is expected to be refused under these consents.
    assertFalse(policy.shouldLog(EventStreamEvent(EventStream.Name.ACTION, "Tap: Charge")))
  }
}
