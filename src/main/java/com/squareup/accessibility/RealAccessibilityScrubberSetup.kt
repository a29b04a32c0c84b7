package com.squareup.accessibility

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import com.squareup.crm.settings.accessibilityapi.CrmPiiAccessibilitySettings
import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.builder.R
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Calling [takeView] on a view will take it through setup, where it starts intercepting
 * accessibility events and scrubbing those that carry a PII record.
 *
 * If the [CrmPiiAccessibilitySettings] is enabled and the event was generated
 * with a [CustomerPiiAccessibilityScrubber], then no PII checking will be performed.
 */
@ContributesBinding(
  scope = AppScope::class,
  boundType = AccessibilityScrubberSetup::class
)
class RealAccessibilityScrubberSetup @Inject constructor(
  private val crmPiiAccessibilitySettings: CrmPiiAccessibilitySettings
) : AccessibilityDelegateCompat(), AccessibilityScrubberSetup {

  override fun takeView(view: View) {
    // This tag is what checkForAccessibilityScrubberSetup looks for among ancestors, so it must be
    // set for those checks to pass.
    view.setTag(R.id.accessibility_scrubber_setup, true)
    ViewCompat.setAccessibilityDelegate(view, this)
  }

  override fun onRequestSendAccessibilityEvent(
    host: ViewGroup,
    child: View,
    event: AccessibilityEvent
  ): Boolean {
    // Checks the customer tag first, because that one decides whether scrubbing is skipped.
    val customerPiiRecord = AbstractAccessibilityScrubber.getPiiRecord(
        event,
        CustomerPiiAccessibilityScrubber.ACCESSIBILITY_RECORD_TAG,
    )

    // Both conditions must hold; a customer record alone, with the setting off, is still scrubbed
    // below.
    if (customerPiiRecord != null && crmPiiAccessibilitySettings.isPiiAccessibilityEnabled()) {
      // If the CrmPiiAccessibilitySettings is enabled, and this event has a
      // CustomerPiiAccessibilityScrubber, then we bypass the normal
      // PII scrubbing.
      //
      // We do this regardless of whether or not PII is actually present.
      return super.onRequestSendAccessibilityEvent(host, child, event)
    }

    // Reuses the customer record when there is one, so it is scrubbed like a general PII record.
    val piiRecord = customerPiiRecord ?: AbstractAccessibilityScrubber.getPiiRecord(
        event,
        AccessibilityScrubber.ACCESSIBILITY_RECORD_TAG
    )

    if (piiRecord != null) {
      AbstractAccessibilityScrubber.sendPiiScrubbedEvent(host, event, piiRecord)
      // Returning false stops the original event; only the scrubbed copy is sent.
      return false
    } else {
      return super.onRequestSendAccessibilityEvent(host, child, event)
    }
  }
}
