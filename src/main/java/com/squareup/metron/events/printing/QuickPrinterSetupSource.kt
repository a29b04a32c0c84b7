/*
 * Names the four entry points stored as setup_source by ClickQuickSetupPrinter.
 */
package com.squareup.metron.events.printing

enum class QuickPrinterSetupSource {
  PrinterOverview,
  PrinterDetailsHeader,
  PrinterDetailsProfileSection,
  SetToDefault
}
