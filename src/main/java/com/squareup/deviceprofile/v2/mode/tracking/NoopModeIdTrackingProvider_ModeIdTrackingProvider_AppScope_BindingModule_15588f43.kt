/*
 * Dagger module that binds ModeIdTrackingProvider to NoopModeIdTrackingProvider in AppScope.
 */
package com.squareup.deviceprofile.v2.mode.tracking

import com.squareup.dagger.AppScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = NoopModeIdTrackingProvider::class, rank = -2147483648)
public interface NoopModeIdTrackingProvider_ModeIdTrackingProvider_AppScope_BindingModule_15588f43 {
  @Binds
  public fun bindModeIdTrackingProvider(real: NoopModeIdTrackingProvider): ModeIdTrackingProvider
}
