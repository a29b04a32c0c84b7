/*
 * Dagger module contributed to AppScope that provides InternalBackendFactory as the
 * NoopInternalBackendFactory singleton.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@dagger.Module
@ContributesTo(
  scope = AppScope::class
)
/**
 * With the minimum Int rank, any other InternalBackendFactory binding ranked higher wins over this
 * one.
 */
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoopInternalBackendFactory::class,
  rank = Int.MIN_VALUE
)
public object NoopInternalBackendFactory_InternalBackendFactory_AppScope_BindingModule_1846c28e {
  @Provides
  public fun provideInternalBackendFactory(): InternalBackendFactory = NoopInternalBackendFactory
}
