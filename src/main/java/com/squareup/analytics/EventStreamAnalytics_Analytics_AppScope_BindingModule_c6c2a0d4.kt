/*
 * Dagger module that binds `EventStreamAnalytics` as `Analytics` in `AppScope`. Together with the
 * sibling module, it lets both interfaces resolve to the one app-scoped instance.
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
public interface EventStreamAnalytics_Analytics_AppScope_BindingModule_c6c2a0d4 {
  @Binds
  public fun bindAnalytics(real: EventStreamAnalytics): Analytics
}
