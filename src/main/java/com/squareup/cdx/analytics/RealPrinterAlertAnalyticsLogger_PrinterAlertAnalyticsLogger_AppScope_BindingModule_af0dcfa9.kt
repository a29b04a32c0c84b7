/*
 * Uses an Anvil contribution to AppScope to tell Dagger that PrinterAlertAnalyticsLogger requests
 * receive the injected RealPrinterAlertAnalyticsLogger instance.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false, rank = Int.MIN_VALUE, originClass = RealPrinterAlertAnalyticsLogger::class)
public interface RealPrinterAlertAnalyticsLogger_PrinterAlertAnalyticsLogger_AppScope_BindingModule_af0dcfa9 {
  @Binds
  public fun bindPrinterAlertAnalyticsLogger(real: RealPrinterAlertAnalyticsLogger): PrinterAlertAnalyticsLogger
}
