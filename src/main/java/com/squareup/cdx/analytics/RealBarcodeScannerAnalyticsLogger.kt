/*
 * Reports barcode scanner connections and scan outcomes to the shared Analytics sink, and is bound
 * as the app-scoped BarcodeScannerAnalyticsLogger. Most methods build an ES2 event from the given
 * BarcodeScannerAnalytics and always log it. Before that, they log the matching ES1 event only
 * while the DISABLE_ES1_LOGGING feature is off. Scale scans and unknown scanners go to ES2 only.
 * The flag is read once per instance and then cached, so a later flag change does not affect an
 * existing logger.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.BarcodeScannerAnalytics
import com.squareup.cdx.analytics.events.BarcodeScannerEs1Event
import com.squareup.cdx.analytics.events.BarcodeScannerEs2Event
import com.squareup.dagger.AppScope
import com.squareup.settings.server.Features
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealBarcodeScannerAnalyticsLogger @Inject constructor(
  private val analytics: Analytics,
  private val features: Features
) : BarcodeScannerAnalyticsLogger {
  /**
   * This is lazy, so the flag is read on the first ES1-capable call rather than at construction.
   * After that the value stays fixed for this instance. It is true when DISABLE_ES1_LOGGING is not
   * enabled.
   */
  private val logEs1: Boolean by lazy { !features.isEnabled(Features.Feature.DISABLE_ES1_LOGGING) }

  override fun logBarcodeScannerConnected(barcodeScannerAnalytics: BarcodeScannerAnalytics) {
    // ES1 is logged before ES2, so with both enabled each connect produces two events in that
    // order.
    if (logEs1) {
      analytics.logEvent(BarcodeScannerEs1Event.forBarcodeScannerConnected(barcodeScannerAnalytics))
    }
    analytics.logEvent(BarcodeScannerEs2Event.forBarcodeScannerConnected(barcodeScannerAnalytics))
  }

  override fun logBarcodeScannerDisconnected(
    barcodeScannerAnalytics: BarcodeScannerAnalytics
  ) {
    if (logEs1) {
      analytics.logEvent(BarcodeScannerEs1Event.forBarcodeScannerDisconnected(barcodeScannerAnalytics))
    }
    analytics.logEvent(BarcodeScannerEs2Event.forBarcodeScannerDisconnected(barcodeScannerAnalytics))
  }

  override fun logBarcodeScannerSuccessfulScan(
    barcodeScannerAnalytics: BarcodeScannerAnalytics
  ) {
    if (logEs1) {
      analytics.logEvent(BarcodeScannerEs1Event.forBarcodeScannerSuccessfulScan(barcodeScannerAnalytics))
    }
    analytics.logEvent(BarcodeScannerEs2Event.forBarcodeScannerSuccessfulScan(barcodeScannerAnalytics))
  }

  override fun logBarcodeScannerFailedScan(barcodeScannerAnalytics: BarcodeScannerAnalytics) {
    if (logEs1) {
      analytics.logEvent(BarcodeScannerEs1Event.forBarcodeScannerFailedScan(barcodeScannerAnalytics))
    }
    analytics.logEvent(BarcodeScannerEs2Event.forBarcodeScannerFailedScan(barcodeScannerAnalytics))
  }

  override fun logBarcodeScannerUnexpectedModifier(barcodeScannerAnalytics: BarcodeScannerAnalytics) {
    if (logEs1) {
      analytics.logEvent(BarcodeScannerEs1Event.forBarcodeScannerUnexpectedModifier(barcodeScannerAnalytics))
    }
    analytics.logEvent(BarcodeScannerEs2Event.forBarcodeScannerUnexpectedModifier(barcodeScannerAnalytics))
  }

  override fun logBarcodeScannerUnsupportedModifier(barcodeScannerAnalytics: BarcodeScannerAnalytics) {
    if (logEs1) {
      analytics.logEvent(BarcodeScannerEs1Event.forBarcodeScannerUnsupportedModifier(barcodeScannerAnalytics))
    }
    analytics.logEvent(BarcodeScannerEs2Event.forBarcodeScannerUnsupportedModifier(barcodeScannerAnalytics))
  }

  /**
   * Logs to ES2 only; there is no ES1 branch for scale scans.
   */
  override fun logScannerScaleSuccessfulScan(barcodeScannerAnalytics: BarcodeScannerAnalytics) {
    analytics.logEvent(BarcodeScannerEs2Event.forScannerScaleSuccessfulScan(barcodeScannerAnalytics))
  }

  /**
   * Logs to ES2 only, built from the raw vendor and product ids with no BarcodeScannerAnalytics
   * involved.
   */
  override fun logUnknownScanner(vendorId: Int, productId: Int) {
    analytics.logEvent(BarcodeScannerEs2Event.forUnsupportedScanner(vendorId, productId))
  }
}
