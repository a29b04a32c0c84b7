/*
 * Dagger module contributed to AppScope that binds the PrinterTroubleshootingAnalyticsLogger
 * interface to RealPrinterTroubleshootingAnalyticsLogger, so code injecting the interface receives
 * the real logger.
 */
package com.squareup.cdx.analytics.printer

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(AppScope::class)
@Module
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealPrinterTroubleshootingAnalyticsLogger::class,
    rank = -2147483648
)
public interface RealPrinterTroubleshootingAnalyticsLogger_PrinterTroubleshootingAnalyticsLogger_AppScope_BindingModule_8792690b {
  @Binds
  public fun bindPrinterTroubleshootingAnalyticsLogger(realPrinterTroubleshootingAnalyticsLogger:
      RealPrinterTroubleshootingAnalyticsLogger): PrinterTroubleshootingAnalyticsLogger
}
