/*
 * Binds RealBarcodeScannerAnalyticsLogger as the BarcodeScannerAnalyticsLogger in the app scope,
 * so injecting the interface yields this logger. The marker records the origin class, a
 * non-multibinding and a rank of Int.MIN_VALUE.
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
  originClass = RealBarcodeScannerAnalyticsLogger::class,
  rank = -2_147_483_648
)
public interface RealBarcodeScannerAnalyticsLogger_BarcodeScannerAnalyticsLogger_AppScope_BindingModule_4ff508ff {
  @Binds
  public fun bindBarcodeScannerAnalyticsLogger(`real`: RealBarcodeScannerAnalyticsLogger): BarcodeScannerAnalyticsLogger
}
