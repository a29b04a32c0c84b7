/*
 * Dagger module that Anvil contributes to AppScope, binding the PrinterStationAnalyticsLogger
 * interface to RealPrinterStationAnalyticsLogger.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealPrinterStationAnalyticsLogger::class,
  rank = Int.MIN_VALUE,
)
public interface RealPrinterStationAnalyticsLogger_PrinterStationAnalyticsLogger_AppScope_BindingModule_c3780e33 {
  @Binds
  public
      fun bindPrinterStationAnalyticsLogger(real:
      RealPrinterStationAnalyticsLogger): PrinterStationAnalyticsLogger
}
