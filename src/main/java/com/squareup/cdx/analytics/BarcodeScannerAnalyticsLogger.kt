/*
 * Declares the logging hooks for barcode scanner events, which cover scans, key modifiers and
 * connection changes. Every hook except one takes a PeripheralAnalytics.BarcodeScannerAnalytics
 * payload, so callers build that object before logging.
 */
package com.squareup.cdx.analytics

public interface BarcodeScannerAnalyticsLogger {
  public fun logScannerScaleSuccessfulScan(
    barcodeScannerAnalytics: PeripheralAnalytics.BarcodeScannerAnalytics
  )
  public fun logBarcodeScannerSuccessfulScan(
    barcodeScannerAnalytics: PeripheralAnalytics.BarcodeScannerAnalytics
  )
  public fun logBarcodeScannerFailedScan(
    barcodeScannerAnalytics: PeripheralAnalytics.BarcodeScannerAnalytics
  )
  public fun logBarcodeScannerUnexpectedModifier(
    barcodeScannerAnalytics: PeripheralAnalytics.BarcodeScannerAnalytics
  )
  public fun logBarcodeScannerDisconnected(
    barcodeScannerAnalytics: PeripheralAnalytics.BarcodeScannerAnalytics
  )
  public fun logBarcodeScannerUnsupportedModifier(
    barcodeScannerAnalytics: PeripheralAnalytics.BarcodeScannerAnalytics
  )
  public fun logBarcodeScannerConnected(
    barcodeScannerAnalytics: PeripheralAnalytics.BarcodeScannerAnalytics
  )
  /**
   * Unlike the other hooks, this one takes only raw vendor and product ids rather than a
   * BarcodeScannerAnalytics payload.
   */
  public fun logUnknownScanner(vendorId: Int, productId: Int)
}
