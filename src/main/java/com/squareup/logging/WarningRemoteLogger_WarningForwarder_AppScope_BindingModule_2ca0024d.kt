/*
 * Lets the app-scoped graph supply the same single WarningRemoteLogger where a WarningForwarder is
 * requested, so collected warnings come from the object that receives RemoteLogger calls.
 */
package com.squareup.logging

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(
    scope = AppScope::class,
)
@InternalBindingMarker(
    originClass = WarningRemoteLogger::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE,
)
public interface WarningRemoteLogger_WarningForwarder_AppScope_BindingModule_2ca0024d {
  @Binds
  public fun bindWarningForwarder(real: WarningRemoteLogger): WarningForwarder
}
