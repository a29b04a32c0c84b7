/*
 * Dagger module contributed to AppScope that provides InternalConnectorFactory as
 * NoopInternalConnectorFactory.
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
 * Int.MIN_VALUE is the lowest rank, so a competing InternalConnectorFactory binding with a higher
 * rank replaces this one.
 */
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoopInternalConnectorFactory::class,
  rank = Int.MIN_VALUE
)
public object NoopInternalConnectorFactory_InternalConnectorFactory_AppScope_BindingModule_737feb65 {
  @Provides
  public fun provideInternalConnectorFactory(): InternalConnectorFactory =
      NoopInternalConnectorFactory
}
