/*
 * Binds AggregatedAnalyticsEnvironment as the AppScope implementation of AnalyticsEnvironment, so
 * injecting the interface yields the concrete singleton.
 */
package com.squareup.analytics

import com.squareup.analytics.common.AnalyticsEnvironment
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = AggregatedAnalyticsEnvironment::class,
  rank = -2147483648,
)
public interface AggregatedAnalyticsEnvironment_AnalyticsEnvironment_AppScope_BindingModule_8e81a47b {
  @Binds
  public fun bindAnalyticsEnvironment(real: AggregatedAnalyticsEnvironment):
      AnalyticsEnvironment
}
