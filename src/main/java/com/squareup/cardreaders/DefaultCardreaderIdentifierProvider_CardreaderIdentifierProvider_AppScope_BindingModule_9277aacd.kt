/*
 * Dagger module contributed to AppScope that binds DefaultCardreaderIdentifierProvider as the
 * CardreaderIdentifierProvider implementation, marked as a single binding rather than a
 * multibinding.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  rank = -2147483648,
  originClass =
      com.squareup.cardreaders.DefaultCardreaderIdentifierProvider::class
)
public interface DefaultCardreaderIdentifierProvider_CardreaderIdentifierProvider_AppScope_BindingModule_9277aacd
    {
  @Binds
  public
      // @Binds needs no body; Dagger routes requests for the interface to the injected
      // implementation.
      fun bindCardreaderIdentifierProvider(real: DefaultCardreaderIdentifierProvider) :
      CardreaderIdentifierProvider
}
