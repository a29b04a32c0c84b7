/*
 * Binds NoComposeOverlaysAvailability as the app-scoped ComposeOverlaysAvailability.
 */
package com.squareup.compose.overlays

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * The rank is Int.MIN_VALUE, the lowest Int. isMultibinding false makes this a single binding, not
 * a set entry.
 */
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  rank = -2147483648,
  originClass = NoComposeOverlaysAvailability::class
)
@Module
public interface NoComposeOverlaysAvailability_ComposeOverlaysAvailability_AppScope_BindingModule_d6603e0b {
  /**
   * Needs no body: Dagger serves the interface with the injected implementation.
   */
  @Binds
  public fun bindComposeOverlaysAvailability(`real`: NoComposeOverlaysAvailability):
      ComposeOverlaysAvailability
}
