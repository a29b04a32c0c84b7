/*
 * Dagger module contributed to AppScope that binds DisplayRotator to RealDisplayRotator through
 * @Binds. The marker records the origin class and rank -2147483648.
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
    originClass = RealDisplayRotator::class,
    rank = -2147483648
)
public interface RealDisplayRotator_DisplayRotator_AppScope_BindingModule_4b7224c6 {
  @Binds
  public fun bindDisplayRotator(real: RealDisplayRotator): DisplayRotator
}
