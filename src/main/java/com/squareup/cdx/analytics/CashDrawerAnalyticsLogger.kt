/*
 * Declares connection, disconnection and opening events for cash drawers, all three taking the
 * same CashDrawerAnalytics payload.
 */
package com.squareup.cdx.analytics

interface CashDrawerAnalyticsLogger {
  fun logCashDrawerConnected(cashDrawerAnalytics: PeripheralAnalytics.CashDrawerAnalytics)

  fun logCashDrawerDisconnected(cashDrawerAnalytics: PeripheralAnalytics.CashDrawerAnalytics)

  fun logCashDrawerOpened(cashDrawerAnalytics: PeripheralAnalytics.CashDrawerAnalytics)
}
