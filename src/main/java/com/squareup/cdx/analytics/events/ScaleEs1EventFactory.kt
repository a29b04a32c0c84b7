/*
 * Maps scale analytics to scale log events, pairing each case with its PeripheralEventValue.
 * Connection and disconnection use ScaleConnectionLogEvent, successful reads use
 * ScaleStableReadingLogEvent, and failed reads use ScaleErrorReadingLogEvent. Each case has a
 * plain scale variant and a scanner scale variant that differ only in the event value.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.PeripheralAnalytics

internal object ScaleEs1EventFactory {
  /**
   * The connection events take the analytics as scale, while the reading events below take it as
   * event.
   */
  fun forScaleConnected(
    scale: PeripheralAnalytics.ScaleAnalytics,
  ): ScaleLogEvent.ScaleConnectionLogEvent =
    ScaleLogEvent.ScaleConnectionLogEvent(
      eventValue = PeripheralEventValue.SCALE_CONNECTED,
      scale = scale,
    )

  /**
   * Differs from forScaleConnected only in the SCANNER_SCALE_CONNECTED value.
   */
  fun forScannerScaleConnected(
    scale: PeripheralAnalytics.ScaleAnalytics,
  ): ScaleLogEvent.ScaleConnectionLogEvent =
    ScaleLogEvent.ScaleConnectionLogEvent(
      eventValue = PeripheralEventValue.SCANNER_SCALE_CONNECTED,
      scale = scale,
    )

  fun forScaleDisconnected(
    scale: PeripheralAnalytics.ScaleAnalytics,
  ): ScaleLogEvent.ScaleConnectionLogEvent =
    ScaleLogEvent.ScaleConnectionLogEvent(
      eventValue = PeripheralEventValue.SCALE_DISCONNECTED,
      scale = scale,
    )

  fun forScannerScaleDisconnected(
    scale: PeripheralAnalytics.ScaleAnalytics,
  ): ScaleLogEvent.ScaleConnectionLogEvent =
    ScaleLogEvent.ScaleConnectionLogEvent(
      eventValue = PeripheralEventValue.SCANNER_SCALE_DISCONNECTED,
      scale = scale,
    )

  /**
   * A successful read maps to a stable reading event. The scanner variant uses
   * SCANNER_SCALE_WEIGHT_READ_SUCCESS.
   */
  fun forScaleReadSuccess(
    scale: PeripheralAnalytics.ScaleAnalytics,
  ): ScaleLogEvent.ScaleStableReadingLogEvent =
    ScaleLogEvent.ScaleStableReadingLogEvent(
      eventValue = PeripheralEventValue.SCALE_READ_SUCCESS,
      event = scale,
    )

  fun forScannerScaleReadSuccess(
    scale: PeripheralAnalytics.ScaleAnalytics,
  ): ScaleLogEvent.ScaleStableReadingLogEvent =
    ScaleLogEvent.ScaleStableReadingLogEvent(
      eventValue = PeripheralEventValue.SCANNER_SCALE_WEIGHT_READ_SUCCESS,
      event = scale,
    )

  fun forScaleReadFail(
    scale: PeripheralAnalytics.ScaleAnalytics,
  ): ScaleLogEvent.ScaleErrorReadingLogEvent =
    ScaleLogEvent.ScaleErrorReadingLogEvent(
      eventValue = PeripheralEventValue.SCALE_READ_FAIL,
      event = scale,
    )

  /**
   * Scanner scale reads use the WEIGHT-named values, unlike the scanner connection events above.
   */
  fun forScannerScaleReadFail(
    scale: PeripheralAnalytics.ScaleAnalytics,
  ): ScaleLogEvent.ScaleErrorReadingLogEvent =
    ScaleLogEvent.ScaleErrorReadingLogEvent(
      eventValue = PeripheralEventValue.SCANNER_SCALE_WEIGHT_READ_FAIL,
      event = scale,
    )
}
