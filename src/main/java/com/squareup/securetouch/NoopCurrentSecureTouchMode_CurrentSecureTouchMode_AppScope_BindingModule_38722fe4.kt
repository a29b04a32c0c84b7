/*
 * AppScope Dagger module that binds CurrentSecureTouchMode to NoopCurrentSecureTouchMode as a
 * single binding. Int.MIN_VALUE, the minimum Int, is the rank recorded in the marker.
 */
package com.squareup.securetouch

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoopCurrentSecureTouchMode::class,
  rank = Int.MIN_VALUE,
)
public interface NoopCurrentSecureTouchMode_CurrentSecureTouchMode_AppScope_BindingModule_38722fe4 {
  @Binds
  public
      fun bindCurrentSecureTouchMode(real: NoopCurrentSecureTouchMode):
      CurrentSecureTouchMode
}
