/*
 * Binds RealFirmwareUpdateProgressTracker as the FirmwareUpdateProgressTracker implementation in
 * AppScope, so code that asks for the interface gets this tracker.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(scope = AppScope::class)
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealFirmwareUpdateProgressTracker::class,
  rank = -2147483648,
)
public interface RealFirmwareUpdateProgressTracker_FirmwareUpdateProgressTracker_AppScope_BindingModule_f2f90262 {
  @Binds
  public
      /**
       * The parameter type tells Dagger which class fulfils the returned interface; Dagger never
       * calls the method.
       */
      fun bindFirmwareUpdateProgressTracker(real: RealFirmwareUpdateProgressTracker):
          FirmwareUpdateProgressTracker
}
