/*
 * Binds RealBackgroundWorkManager as the implementation of BackgroundWorkManager in AppScope.
 * Anyone injecting the interface gets the single AppScope instance.
 */
package com.squareup.backgroundworker

import com.squareup.dagger.AppScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealBackgroundWorkManager::class,
    rank = Integer.MIN_VALUE,
)
@Module
public interface RealBackgroundWorkManager_BackgroundWorkManager_AppScope_BindingModule_46da10b2 {
  @Binds
  public fun bindBackgroundWorkManager(real: RealBackgroundWorkManager):
      BackgroundWorkManager
}
