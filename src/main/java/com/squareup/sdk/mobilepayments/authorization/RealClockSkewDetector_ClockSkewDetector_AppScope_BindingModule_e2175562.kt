/*
 * Binds RealClockSkewDetector as the ClockSkewDetector for the AppScope graph. Every AppScope
 * consumer gets the one shared instance that @SingleIn(AppScope) provides.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealClockSkewDetector::class,
    rank = -2147483648
)
@Module
@ContributesTo(scope = AppScope::class)
internal interface RealClockSkewDetector_ClockSkewDetector_AppScope_BindingModule_e2175562 {
  @Binds
  public abstract fun bindClockSkewDetector(real: RealClockSkewDetector): ClockSkewDetector
}
