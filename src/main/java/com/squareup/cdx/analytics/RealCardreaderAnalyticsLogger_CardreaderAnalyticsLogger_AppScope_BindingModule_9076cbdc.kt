/*
 * A Dagger module for the AppScope graph that binds CardreaderAnalyticsLogger to
 * RealCardreaderAnalyticsLogger, so any request for the interface receives that implementation.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@InternalBindingMarker(isMultibinding = false, originClass = RealCardreaderAnalyticsLogger::class, rank = Int.MIN_VALUE)
@ContributesTo(scope = AppScope::class)
public interface RealCardreaderAnalyticsLogger_CardreaderAnalyticsLogger_AppScope_BindingModule_9076cbdc {
  @Binds
  public fun bindCardreaderAnalyticsLogger(real: RealCardreaderAnalyticsLogger): CardreaderAnalyticsLogger
}
