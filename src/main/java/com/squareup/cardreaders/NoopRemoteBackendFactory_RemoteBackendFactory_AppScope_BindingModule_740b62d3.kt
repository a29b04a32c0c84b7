/*
 * Binds NoopRemoteBackendFactory as the RemoteBackendFactory for AppScope, so requests for the
 * interface receive the no-op factory. The binding is not a multibinding, replaces nothing, and
 * has rank Integer.MIN_VALUE.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(
  scope = AppScope::class,
  replaces = [],
)
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoopRemoteBackendFactory::class,
  rank = Integer.MIN_VALUE,
)
public interface NoopRemoteBackendFactory_RemoteBackendFactory_AppScope_BindingModule_740b62d3 {
  @Binds
  public fun bindRemoteBackendFactory(real: NoopRemoteBackendFactory): RemoteBackendFactory
}
