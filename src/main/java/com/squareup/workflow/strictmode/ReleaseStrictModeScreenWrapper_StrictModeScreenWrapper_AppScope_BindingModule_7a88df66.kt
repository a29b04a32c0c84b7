/*
 * Dagger module contributed to AppScope that provides StrictModeScreenWrapper as the
 * ReleaseStrictModeScreenWrapper object.
 */
package com.squareup.workflow.strictmode

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = ReleaseStrictModeScreenWrapper::class,
  rank = Int.MIN_VALUE
)
public object ReleaseStrictModeScreenWrapper_StrictModeScreenWrapper_AppScope_BindingModule_7a88df66 {
  /**
   * Returns the same object on every call, so all injection sites share one wrapper, and that
   * wrapper keeps the interface's default maybeWrapScreen, which returns the screen unchanged.
   */
  @Provides
  public fun provideStrictModeScreenWrapper(): StrictModeScreenWrapper = ReleaseStrictModeScreenWrapper
}
