/*
 * Dagger module that Anvil contributes to AppScope, binding the ScaleAnalyticsLogger interface to
 * RealScaleAnalyticsLogger.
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
  originClass = RealScaleAnalyticsLogger::class,
  rank = Int.MIN_VALUE,
)
public interface RealScaleAnalyticsLogger_ScaleAnalyticsLogger_AppScope_BindingModule_865fbfde {
  /**
   * Callers that inject ScaleAnalyticsLogger receive the implementation built through its injected
   * constructor.
   */
  @Binds
  public fun bindScaleAnalyticsLogger(real: RealScaleAnalyticsLogger):
      ScaleAnalyticsLogger
}
