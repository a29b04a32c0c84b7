/*
 * Dagger module contributed to AppScope. Its @Binds method makes
 * NonSquareDeviceUserRotationSettings the UserRotationSettings implementation, and the marker
 * records that origin class with rank -2147483648.
 */
package com.squareup.rotation

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = NonSquareDeviceUserRotationSettings::class,
    rank = -2147483648
)
public interface NonSquareDeviceUserRotationSettings_UserRotationSettings_AppScope_BindingModule_76e57a16 {
  @Binds
  public
      fun bindUserRotationSettings(real: NonSquareDeviceUserRotationSettings):
      UserRotationSettings
}
