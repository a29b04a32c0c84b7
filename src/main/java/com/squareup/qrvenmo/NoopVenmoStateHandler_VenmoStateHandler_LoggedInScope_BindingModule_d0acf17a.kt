/*
 * Contributes VenmoStateHandler to the LoggedInScope graph through a Provides method rather than
 * Binds, because NoopVenmoStateHandler is an object with no injectable constructor.
 */
package com.squareup.qrvenmo

import com.squareup.dagger.LoggedInScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(
  isMultibinding = false,
    originClass = NoopVenmoStateHandler::class,
    rank = Int.MIN_VALUE
)
public object NoopVenmoStateHandler_VenmoStateHandler_LoggedInScope_BindingModule_d0acf17a {
  /**
   * Returns the same shared object on every call.
   */
  @Provides
  public fun provideVenmoStateHandler(): VenmoStateHandler = NoopVenmoStateHandler
}
