/*
 * Uses an Anvil contribution to AppScope to tell Dagger that PrinterAnalyticsLogger requests
 * receive the injected RealPrinterAnalyticsLogger.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false, rank = Int.MIN_VALUE, originClass = RealPrinterAnalyticsLogger::class)
public interface RealPrinterAnalyticsLogger_PrinterAnalyticsLogger_AppScope_BindingModule_250f7713 {
  @Binds
  public fun bindPrinterAnalyticsLogger(real: RealPrinterAnalyticsLogger): PrinterAnalyticsLogger
}
