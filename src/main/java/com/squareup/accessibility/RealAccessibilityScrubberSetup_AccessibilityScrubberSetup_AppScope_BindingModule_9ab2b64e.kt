/*
 * Anvil-contributed Dagger module that binds RealAccessibilityScrubberSetup as the
 * AccessibilityScrubberSetup of the AppScope graph. Views passed to takeView on the injected
 * interface are set up by that class.
 */
package com.squareup.accessibility

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealAccessibilityScrubberSetup::class,
  rank = Int.MIN_VALUE
)
public interface RealAccessibilityScrubberSetup_AccessibilityScrubberSetup_AppScope_BindingModule_9ab2b64e {
  @Binds
  public fun bindAccessibilityScrubberSetup(real: RealAccessibilityScrubberSetup):
      AccessibilityScrubberSetup
}
