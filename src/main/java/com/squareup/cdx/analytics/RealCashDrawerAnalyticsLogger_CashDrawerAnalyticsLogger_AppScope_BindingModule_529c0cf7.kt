/*
 * A Dagger module for AppScope that binds CashDrawerAnalyticsLogger to
 * RealCashDrawerAnalyticsLogger, so injecting the interface yields the @Inject-constructed
 * implementation.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@InternalBindingMarker(isMultibinding = false, originClass = RealCashDrawerAnalyticsLogger::class, rank = Int.MIN_VALUE)
@ContributesTo(scope = AppScope::class)
public interface RealCashDrawerAnalyticsLogger_CashDrawerAnalyticsLogger_AppScope_BindingModule_529c0cf7 {
  @Binds
  public fun bindCashDrawerAnalyticsLogger(real: RealCashDrawerAnalyticsLogger):
      CashDrawerAnalyticsLogger
}
