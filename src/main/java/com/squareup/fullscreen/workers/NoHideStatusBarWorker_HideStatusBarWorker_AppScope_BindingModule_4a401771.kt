/*
 * Contributes a Dagger module to AppScope that binds HideStatusBarWorker to NoHideStatusBarWorker;
 * the marker records a single, non-multibinding contribution with the lowest possible rank.
 */
package com.squareup.fullscreen.workers

import com.squareup.dagger.AppScope

import dagger.Binds

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@dagger.Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoHideStatusBarWorker::class,
  rank = Int.MIN_VALUE,
)
public interface NoHideStatusBarWorker_HideStatusBarWorker_AppScope_BindingModule_4a401771 {
  @Binds
  public fun bindHideStatusBarWorker(real: NoHideStatusBarWorker): HideStatusBarWorker
}
