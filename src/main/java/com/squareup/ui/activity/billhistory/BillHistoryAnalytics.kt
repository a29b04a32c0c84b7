/*
 * Logs click analytics for the fee transparency controls in bill history. Each method sends one
 * ClickEvent named by a fixed string: one for the transaction's learn-more link, and one for each
 * of the fee pop-up's two buttons.
 */
package com.squareup.ui.activity.billhistory

import com.squareup.analytics.Analytics
import com.squareup.analytics.event.ClickEvent
import javax.inject.Inject

open class BillHistoryAnalytics @Inject internal constructor(private val analytics: Analytics) {

  open fun tapFeeTransparencyLearnMore() {
    analytics.logEvent(ClickEvent(FEE_TRANSPARENCY_LEARN_MORE))
  }

  open fun tapFeeTransparencyAlertDismiss() {
    analytics.logEvent(ClickEvent(FEE_TRANSPARENCY_ALERT_DISMISS))
  }

  open fun tapFeeTransparencyAlertLearnMore() {
    analytics.logEvent(ClickEvent(FEE_TRANSPARENCY_ALERT_LEARN_MORE))
  }
}

/**
 * These private strings are the event names that get logged, so editing their text changes what
 * analytics records.
 */
private const val FEE_TRANSPARENCY_ALERT_DISMISS = "In-App Fee Transparency: Pop-up: Dismiss"
private const val FEE_TRANSPARENCY_ALERT_LEARN_MORE = "In-App Fee Transparency: Pop-up: Learn More"
private const val FEE_TRANSPARENCY_LEARN_MORE = "In-App Fee Transparency: Transaction: Learn More"
