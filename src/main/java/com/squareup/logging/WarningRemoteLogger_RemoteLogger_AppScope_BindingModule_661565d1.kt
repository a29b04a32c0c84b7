/*
 * Lets the app-scoped graph supply WarningRemoteLogger wherever a RemoteLogger is requested; the
 * Binds method only maps the concrete type to the interface.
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
public interface WarningRemoteLogger_RemoteLogger_AppScope_BindingModule_661565d1 {
  @Binds
  public fun bindRemoteLogger(real: WarningRemoteLogger): RemoteLogger
}
