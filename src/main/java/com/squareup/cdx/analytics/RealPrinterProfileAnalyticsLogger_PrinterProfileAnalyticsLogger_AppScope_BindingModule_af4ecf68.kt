/*
 * Contributes a Dagger module to AppScope whose @Binds method serves every request for
 * PrinterProfileAnalyticsLogger with the injected RealPrinterProfileAnalyticsLogger; no method
 * body runs, the real instance is handed out as the interface.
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
  originClass = RealPrinterProfileAnalyticsLogger::class,
  rank = Int.MIN_VALUE,
)
public interface RealPrinterProfileAnalyticsLogger_PrinterProfileAnalyticsLogger_AppScope_BindingModule_af4ecf68 {
  @Binds
  public fun bindPrinterProfileAnalyticsLogger(real: RealPrinterProfileAnalyticsLogger):
      PrinterProfileAnalyticsLogger
}
