/*
 * Turns cash drawer connect, disconnect and open notifications into analytics events. Each
 * override passes the drawer's payload and a pair of event builders to the Analytics.log
 * extension. That extension logs an ES1 event built from the payload unless DISABLE_ES1_LOGGING is
 * enabled, then logs an ES2 event that is built without the payload.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.events.CashDrawerEs1Event
import com.squareup.cdx.analytics.events.CashDrawerEs2Event
import com.squareup.dagger.AppScope
import com.squareup.settings.server.Features
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealCashDrawerAnalyticsLogger @Inject constructor(
  private val analytics: Analytics,
  private val features: Features
) : CashDrawerAnalyticsLogger {
  override fun logCashDrawerConnected(cashDrawerAnalytics: PeripheralAnalytics.CashDrawerAnalytics) {
    // Connect pairs the USB-specific ES1 builder with the general ES2 connect event.
    analytics.log(
        cashDrawerAnalytics,
        CashDrawerEs1Event::forUsbCashDrawerConnected,
        CashDrawerEs2Event.Companion::forCashDrawerConnected
    )
  }

  override fun logCashDrawerDisconnected(cashDrawerAnalytics: PeripheralAnalytics.CashDrawerAnalytics) {
    analytics.log(
        cashDrawerAnalytics,
        CashDrawerEs1Event::forUsbCashDrawerDisconnected,
        CashDrawerEs2Event.Companion::forCashDrawerDisconnected
    )
  }

  override fun logCashDrawerOpened(cashDrawerAnalytics: PeripheralAnalytics.CashDrawerAnalytics) {
    analytics.log(
        cashDrawerAnalytics,
        CashDrawerEs1Event::forCashDrawersOpened,
        CashDrawerEs2Event.Companion::forCashDrawerOpened
    )
  }

  // ES1 events are skipped when ES1 logging is disabled; ES2 events are always logged.
  fun Analytics.log(
    cashDrawerAnalytics: PeripheralAnalytics.CashDrawerAnalytics,
    cashDrawerEs1Event: (PeripheralAnalytics.CashDrawerAnalytics) -> CashDrawerEs1Event,
    cashDrawerEs2Event: () -> CashDrawerEs2Event
  ) {
    // The flag is checked on each call, so changing it affects the next event without rebuilding
    // the logger.
    if (!features.isEnabled(Features.Feature.DISABLE_ES1_LOGGING)) {
      logEvent(cashDrawerEs1Event(cashDrawerAnalytics))
    }
    // When both events are sent, the ES1 event is always logged first.
    logEvent(cashDrawerEs2Event())
  }
}
