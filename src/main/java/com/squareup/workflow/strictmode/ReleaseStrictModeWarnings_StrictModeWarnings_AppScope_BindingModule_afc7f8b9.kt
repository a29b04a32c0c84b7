/*
 * Dagger module contributed to AppScope that provides StrictModeWarnings as the
 * ReleaseStrictModeWarnings object.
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
  originClass = ReleaseStrictModeWarnings::class,
  rank = Int.MIN_VALUE
)
public object ReleaseStrictModeWarnings_StrictModeWarnings_AppScope_BindingModule_afc7f8b9 {
  /**
   * Every call returns that same object, so all consumers share its single warnings channel, which
   * its empty onWarning never fills.
   */
  @Provides
  public fun provideStrictModeWarnings(): StrictModeWarnings = ReleaseStrictModeWarnings
}
