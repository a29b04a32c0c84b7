/*
 * Binds RealBackgroundWorkRequestScheduler as the BackgroundWorkRequestScheduler implementation in
 * AppScope. Injecting the interface yields the single AppScope scheduler.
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
    originClass = RealBackgroundWorkRequestScheduler::class,
    rank = Integer.MIN_VALUE,
)
@Module
public interface RealBackgroundWorkRequestScheduler_BackgroundWorkRequestScheduler_AppScope_BindingModule_281f7aab {
  /**
   * The parameter's concrete type tells Dagger which binding backs the interface.
   */
  @Binds
  public fun bindBackgroundWorkRequestScheduler(real: RealBackgroundWorkRequestScheduler):
      BackgroundWorkRequestScheduler
}
