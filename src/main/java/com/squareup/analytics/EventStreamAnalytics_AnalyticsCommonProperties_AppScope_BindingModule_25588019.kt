/*
 * Dagger module that binds `EventStreamAnalytics` as `AnalyticsCommonProperties` in `AppScope`. It
 * is marked as a single binding, not a multibinding, and names `EventStreamAnalytics` as its
 * origin.
 */
package com.squareup.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = EventStreamAnalytics::class, rank = Int.MIN_VALUE)
public interface EventStreamAnalytics_AnalyticsCommonProperties_AppScope_BindingModule_25588019 {
  @Binds
  public
      fun bindAnalyticsCommonProperties(real: EventStreamAnalytics): AnalyticsCommonProperties
}
