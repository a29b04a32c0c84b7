/*
 * Dagger module contributed to AppScope whose Binds method maps requests for
 * DuplicateOnlineOrderAnalyticsLogger to RealDuplicateOnlineOrderAnalyticsLogger. The
 * InternalBindingMarker names that origin class, declares a single binding rather than a
 * multibinding, and sets rank Int.MIN_VALUE.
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
  originClass = RealDuplicateOnlineOrderAnalyticsLogger::class,
  rank = Int.MIN_VALUE,
)
@Module
public interface RealDuplicateOnlineOrderAnalyticsLogger_DuplicateOnlineOrderAnalyticsLogger_AppScope_BindingModule_cdb4f9f5 {
  @Binds
  public
      fun bindDuplicateOnlineOrderAnalyticsLogger(real: RealDuplicateOnlineOrderAnalyticsLogger):
      DuplicateOnlineOrderAnalyticsLogger
}
