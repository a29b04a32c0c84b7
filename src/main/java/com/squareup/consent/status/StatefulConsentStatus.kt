package com.squareup.consent.status

import kotlinx.coroutines.flow.StateFlow

/** Whether the user currently consents to each [ConsentCategory]; the flows follow changes. */
interface StatefulConsentStatus {
  fun hasConsent(category: ConsentCategory): StateFlow<Boolean>
}
