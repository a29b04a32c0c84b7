package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Module which contributes the service binding `RealFirmwareUpdateAnalyticsLogger` as a `FirmwareUpdateAnalyticsLogger`.
 *
 * This module was contributed by [RealFirmwareUpdateAnalyticsLogger].
 */
@ContributesTo(AppScope::class)
@Module
@InternalBindingMarker(
    originClass = RealFirmwareUpdateAnalyticsLogger::class,
    isMultibinding = false,
    rank = -2147483648,
)
/**
 * Binds RealFirmwareUpdateAnalyticsLogger as the single FirmwareUpdateAnalyticsLogger in AppScope;
 * a second non-multibinding contribution for that type would conflict.
 */
public interface RealFirmwareUpdateAnalyticsLogger_FirmwareUpdateAnalyticsLogger_AppScope_BindingModule_debba28e {
  @Binds
  public fun bindFirmwareUpdateAnalyticsLogger(real: RealFirmwareUpdateAnalyticsLogger): FirmwareUpdateAnalyticsLogger
}
