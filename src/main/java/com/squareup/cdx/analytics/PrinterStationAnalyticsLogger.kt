/*
 * Declares how printer-station setting changes are logged; each call carries the station's
 * configuration analytics and the name of the toggled option.
 */
package com.squareup.cdx.analytics

interface PrinterStationAnalyticsLogger {
  fun logPrinterSettingFieldToggle(
    printerStationConfigurationAnalytics: PeripheralAnalytics.PrinterStationConfigurationAnalytics,
    toggleOption: String,
    isChecked: Boolean
  )
  fun logPrinterSettingEnablePrintReceipts(
    printerStationConfigurationAnalytics: PeripheralAnalytics.PrinterStationConfigurationAnalytics,
    toggleOption: String
  )
}
