/*
 * The @Binds method has no body: Dagger passes the RealVolumeControl instance through as the
 * VolumeControl, so that class's @SingleIn(AppScope) scope decides how many exist.
 */
package com.squareup.wavpool.swipe

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Requests for VolumeControl in AppScope get RealVolumeControl.
 */
@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = RealVolumeControl::class, rank = Int.MIN_VALUE)
public interface RealVolumeControl_VolumeControl_AppScope_BindingModule_2672cdd8 {
  @Binds
  public fun bindVolumeControl(real: RealVolumeControl): VolumeControl
}
