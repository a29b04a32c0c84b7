/*
 * Dagger module contributed to AppScope that binds the PersistentFactory interface to
 * DefaultPersistentFactory. Requests for the interface receive that class.
 */
package com.squareup.persistent

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Records the origin class as a non-multibinding with rank Int.MIN_VALUE.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = DefaultPersistentFactory::class,
    rank = Int.MIN_VALUE
)
public interface DefaultPersistentFactory_PersistentFactory_AppScope_BindingModule_09a70761 {
  @Binds
  public fun bindPersistentFactory(real: DefaultPersistentFactory): PersistentFactory
}
