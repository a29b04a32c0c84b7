/*
 * Contributes a Dagger module to AppScope whose @Binds method makes RealPrinterProfileDebugLogger
 * the instance returned wherever PrinterProfileDebugLogger is injected, with no extra code run
 * during binding.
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
  originClass = RealPrinterProfileDebugLogger::class,
  rank = Int.MIN_VALUE,
)
public interface RealPrinterProfileDebugLogger_PrinterProfileDebugLogger_AppScope_BindingModule_d173e59f {
  @Binds
  public fun bindPrinterProfileDebugLogger(real: RealPrinterProfileDebugLogger):
      PrinterProfileDebugLogger
}
