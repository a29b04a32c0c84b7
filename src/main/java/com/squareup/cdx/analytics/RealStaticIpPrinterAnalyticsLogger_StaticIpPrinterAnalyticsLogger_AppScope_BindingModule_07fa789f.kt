/*
 * A Dagger module contributed to AppScope that binds StaticIpPrinterAnalyticsLogger to
 * RealStaticIpPrinterAnalyticsLogger through @Binds. Injecting the interface therefore yields the
 * real logger. The marker records the origin class and a rank of Int.MIN_VALUE.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealStaticIpPrinterAnalyticsLogger::class,
    rank = -2147483648,
)
public interface RealStaticIpPrinterAnalyticsLogger_StaticIpPrinterAnalyticsLogger_AppScope_BindingModule_07fa789f {
  @Binds
  public fun bindStaticIpPrinterAnalyticsLogger(real:
      RealStaticIpPrinterAnalyticsLogger): StaticIpPrinterAnalyticsLogger
}
