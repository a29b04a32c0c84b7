/*
 * Dagger module contributed to AppScope whose Binds method maps requests for
 * ConnectionAnalyticsLogger to RealConnectionAnalyticsLogger. The InternalBindingMarker records
 * that origin class, marks it as a single binding rather than a multibinding, and gives it rank
 * Int.MIN_VALUE.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(
  AppScope::class,
  replaces = [],
)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealConnectionAnalyticsLogger::class,
  rank = Int.MIN_VALUE,
)
@Module
public interface RealConnectionAnalyticsLogger_ConnectionAnalyticsLogger_AppScope_BindingModule_9bb17b1c {
  @Binds
  public fun bindConnectionAnalyticsLogger(real: RealConnectionAnalyticsLogger): ConnectionAnalyticsLogger
}
