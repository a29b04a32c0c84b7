/*
 * Defines the calls for logging plain scale and scanner-scale events. Each call takes a
 * PeripheralAnalytics.ScaleAnalytics that describes the device. Unit identification and
 * weight-read failures also take the unit as a String.
 */
package com.squareup.cdx.analytics

interface ScaleAnalyticsLogger {

  fun logScaleConnected(scaleAnalytics: PeripheralAnalytics.ScaleAnalytics)

  fun logScaleDisconnected(scaleAnalytics: PeripheralAnalytics.ScaleAnalytics)

  fun logScaleReadSuccess(scaleAnalytics: PeripheralAnalytics.ScaleAnalytics)

  fun logScaleReadFail(scaleAnalytics: PeripheralAnalytics.ScaleAnalytics)

  fun logScannerScaleConnected(scaleAnalytics: PeripheralAnalytics.ScaleAnalytics)

  fun logScannerScaleDisconnected(scaleAnalytics: PeripheralAnalytics.ScaleAnalytics)

  fun logScannerScaleUnitsIdentification(
    scaleAnalytics: PeripheralAnalytics.ScaleAnalytics,
    unit: String
  )

  fun logScannerScaleWeightReadSuccess(scaleAnalytics: PeripheralAnalytics.ScaleAnalytics)

  /**
   * Both failure fields default to null, so callers may leave them out. Kotlin does not let
   * overriding implementations declare their own defaults, so these defaults apply to every
   * implementation.
   */
  fun logScannerScaleWeightReadFail(
    scaleAnalytics: PeripheralAnalytics.ScaleAnalytics,
    unit: String,
    failureReason: String? = null,
    failureReasonDetails: String? = null
  )
}
