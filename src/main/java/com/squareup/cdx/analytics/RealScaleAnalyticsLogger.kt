/*
 * Reports scale and scanner-scale hardware events to Analytics. Each plain-scale method logs an
 * ES1 event from ScaleEs1EventFactory when logEs1 allows it, then an ES2 event from
 * ScaleEs2EventFactory. The scanner-scale methods log only an ES2 event from
 * ScannerScaleEs2EventFactory. Unlike the printer-station logger, this class reads the
 * DISABLE_ES1_LOGGING flag once per instance and keeps the result.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.ScaleAnalytics
import com.squareup.cdx.analytics.events.ScaleEs1EventFactory
import com.squareup.cdx.analytics.events.ScaleEs2EventFactory
import com.squareup.cdx.analytics.events.ScannerScaleEs2EventFactory
import com.squareup.dagger.AppScope
import com.squareup.settings.server.Features
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the ScaleAnalyticsLogger for AppScope.
 */
@ContributesBinding(AppScope::class)
class RealScaleAnalyticsLogger @Inject constructor(
    private val analytics: Analytics,
    private val features: Features
) : ScaleAnalyticsLogger {

    /**
     * Evaluated on first access and then cached, so changing the flag later has no effect on this
     * instance. A value of true means ES1 events are still sent.
     */
    private val logEs1: Boolean by lazy {
        // For the following events, do not log an ES1 event if DISABLE_ES1_LOGGING is enabled
        !features.isEnabled(Features.Feature.DISABLE_ES1_LOGGING)
    }

    /**
     * Logs ES1 first when allowed, then ES2 unconditionally. The disconnect, read-success and
     * read-fail methods below use the same order.
     */
    override fun logScaleConnected(scaleAnalytics: ScaleAnalytics) {
        if (logEs1) analytics.logEvent(
            ScaleEs1EventFactory.forScaleConnected(scaleAnalytics)
        )
        analytics.logEvent(
            ScaleEs2EventFactory.forScaleConnected(scaleAnalytics)
        )
    }

    override fun logScaleDisconnected(scaleAnalytics: ScaleAnalytics) {
        if (logEs1) analytics.logEvent(
            ScaleEs1EventFactory.forScaleDisconnected(scaleAnalytics)
        )
        analytics.logEvent(
            ScaleEs2EventFactory.forScaleDisconnected(scaleAnalytics)
        )
    }

    override fun logScaleReadSuccess(scaleAnalytics: ScaleAnalytics) {
        if (logEs1) analytics.logEvent(
            ScaleEs1EventFactory.forScaleReadSuccess(scaleAnalytics)
        )
        analytics.logEvent(
            ScaleEs2EventFactory.forScaleReadSuccess(scaleAnalytics)
        )
    }

    override fun logScaleReadFail(scaleAnalytics: ScaleAnalytics) {
        if (logEs1) analytics.logEvent(
            ScaleEs1EventFactory.forScaleReadFail(scaleAnalytics)
        )
        analytics.logEvent(
            ScaleEs2EventFactory.forScaleReadFail(scaleAnalytics)
        )
    }

    /**
     * Scanner-scale events have no ES1 counterpart and never consult logEs1.
     */
    override fun logScannerScaleConnected(scaleAnalytics: ScaleAnalytics) {
        analytics.logEvent(
            ScannerScaleEs2EventFactory.forScannerScaleConnected(scaleAnalytics)
        )
    }

    override fun logScannerScaleDisconnected(scaleAnalytics: ScaleAnalytics) {
        analytics.logEvent(
            ScannerScaleEs2EventFactory.forScannerScaleDisconnected(scaleAnalytics)
        )
    }

    override fun logScannerScaleWeightReadSuccess(scaleAnalytics: ScaleAnalytics) {
        analytics.logEvent(
            ScannerScaleEs2EventFactory.forScannerScaleWeightReadSuccess(scaleAnalytics)
        )
    }

    /**
     * The unit and both nullable failure fields go to the event factory exactly as given, so a
     * null is not replaced here.
     */
    override fun logScannerScaleWeightReadFail(
        scaleAnalytics: ScaleAnalytics,
        unit: String,
        failureReason: String?,
        failureReasonDetails: String?,
    ) {
        analytics.logEvent(
            ScannerScaleEs2EventFactory.forScannerScaleWeightReadFail(
                scaleAnalytics,
                unit,
                failureReason,
                failureReasonDetails
            )
        )
    }

  /**
   * Records the unit identified for the scanner scale as an ES2-only event.
   */
  override fun logScannerScaleUnitsIdentification(
    scaleAnalytics: ScaleAnalytics,
    unit: String
  ) {
    analytics.logEvent(
      ScannerScaleEs2EventFactory.forScannerScaleUnitsIdentification(
        scaleAnalytics,
        unit
      )
    )
  }
}
