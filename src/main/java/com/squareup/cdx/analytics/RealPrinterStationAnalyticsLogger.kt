/*
 * Turns printer-station settings interactions into analytics events and sends them to the injected
 * Analytics. Both public methods pass their arguments and a pair of event-builder function
 * references to a private extension. That extension builds and logs an ES1 event unless
 * DISABLE_ES1_LOGGING is enabled, then builds and logs an ES2 event. The flag is read from
 * Features on every call, so a change applies to the next logged interaction.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationConfigurationAnalytics
import com.squareup.cdx.analytics.events.PrinterStationEs1Event
import com.squareup.cdx.analytics.events.PrinterStationEs2Event
import com.squareup.dagger.AppScope
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.DISABLE_ES1_LOGGING
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the PrinterStationAnalyticsLogger for AppScope, and its dependencies
 * arrive through the injected constructor.
 */
@ContributesBinding(AppScope::class)
class RealPrinterStationAnalyticsLogger @Inject constructor(
    private val analytics: Analytics,
    private val features: Features
) : PrinterStationAnalyticsLogger {

    /**
     * Logs a checkbox-style setting change: the same option name and checked state feed both the
     * ES1 builder and the ES2 builder.
     */
    override fun logPrinterSettingFieldToggle(
        printerStationConfigurationAnalytics: PrinterStationConfigurationAnalytics,
        toggleOption: String,
        isChecked: Boolean
    ) {
        analytics.logToggle(
            printerStationConfigurationAnalytics = printerStationConfigurationAnalytics,
            toggleOption = toggleOption,
            isChecked = isChecked,
            printerStationEs1Event = PrinterStationEs1Event::forPrinterSettingFieldToggle,
            printerStationEs2Event = PrinterStationEs2Event::forPrinterSettingFieldToggle
        )
    }

    /**
     * Logs a receipt-printing option with no checked state, using the two-argument builders.
     */
    override fun logPrinterSettingEnablePrintReceipts(
        printerStationConfigurationAnalytics: PrinterStationConfigurationAnalytics,
        toggleOption: String
    ) {
        analytics.logReceipt(
            printerStationConfigurationAnalytics = printerStationConfigurationAnalytics,
            toggleOption = toggleOption,
            printerStationEs1Event = PrinterStationEs1Event::forPrinterSettingEnablePrintReceipts,
            printerStationEs2Event = PrinterStationEs2Event::forPrinterSettingEnablePrintReceipts
        )
    }

    /**
     * The receiver is the injected analytics, so logEvent goes to it. The builder references let
     * one routine serve any event pair that takes a configuration and an option string.
     */
    private fun Analytics.logReceipt(
        printerStationConfigurationAnalytics: PrinterStationConfigurationAnalytics,
        toggleOption: String,
        printerStationEs1Event: (PrinterStationConfigurationAnalytics, String) -> PrinterStationEs1Event,
        printerStationEs2Event: (PrinterStationConfigurationAnalytics, String) -> PrinterStationEs2Event
    ) {
        // ES1 is logged only while the flag is off, and always before ES2.
        if (!features.isEnabled(DISABLE_ES1_LOGGING)) {
            logEvent(printerStationEs1Event(printerStationConfigurationAnalytics, toggleOption))
        }
        // ES2 is logged whatever the flag says.
        logEvent(printerStationEs2Event(printerStationConfigurationAnalytics, toggleOption))
    }

    /**
     * Follows the same two-step sequence as logReceipt, with isChecked passed to both builders.
     */
    private fun Analytics.logToggle(
        printerStationConfigurationAnalytics: PrinterStationConfigurationAnalytics,
        toggleOption: String,
        isChecked: Boolean,
        printerStationEs1Event: (PrinterStationConfigurationAnalytics, String, Boolean) -> PrinterStationEs1Event,
        printerStationEs2Event: (PrinterStationConfigurationAnalytics, String, Boolean) -> PrinterStationEs2Event
    ) {
        if (!features.isEnabled(DISABLE_ES1_LOGGING)) {
            logEvent(
                printerStationEs1Event(
                    printerStationConfigurationAnalytics,
                    toggleOption,
                    isChecked
                )
            )
        }
        logEvent(
            printerStationEs2Event(
                printerStationConfigurationAnalytics,
                toggleOption,
                isChecked
            )
        )
    }
}
