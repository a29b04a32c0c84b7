package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Module which contributes the service binding `RealEmoneyAnalyticsLogger` as an `EmoneyAnalyticsLogger`.
 *
 * This module was contributed by [RealEmoneyAnalyticsLogger].
 */
@ContributesTo(AppScope::class)
@Module
@InternalBindingMarker(
    originClass = RealEmoneyAnalyticsLogger::class,
    isMultibinding = false,
    rank = -2147483648,
)
/**
 * Binds RealEmoneyAnalyticsLogger wherever EmoneyAnalyticsLogger is requested in AppScope; not a
 * multibinding, so only one such binding may exist.
 */
public interface RealEmoneyAnalyticsLogger_EmoneyAnalyticsLogger_AppScope_BindingModule_6d3f144e {
  @Binds
  public fun bindEmoneyAnalyticsLogger(real: RealEmoneyAnalyticsLogger): EmoneyAnalyticsLogger
}
