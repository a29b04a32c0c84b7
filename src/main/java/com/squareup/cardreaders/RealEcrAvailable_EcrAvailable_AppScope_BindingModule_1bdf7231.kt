/*
 * Tells Dagger, within AppScope, to satisfy requests for EcrAvailable with an injected
 * RealEcrAvailable.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
  originClass = RealEcrAvailable::class,
  isMultibinding = false,
  rank = Integer.MIN_VALUE,
)
@Module
@ContributesTo(AppScope::class)
public interface RealEcrAvailable_EcrAvailable_AppScope_BindingModule_1bdf7231 {
  @Binds
  public fun bindEcrAvailable(real: RealEcrAvailable): EcrAvailable
}
