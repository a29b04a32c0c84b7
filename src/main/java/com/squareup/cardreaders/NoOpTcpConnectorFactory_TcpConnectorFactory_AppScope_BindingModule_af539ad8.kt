/*
 * Dagger module contributed to AppScope that provides TcpConnectorFactory as the
 * NoOpTcpConnectorFactory singleton.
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
 * Rank Int.MIN_VALUE is the lowest possible, so a same-type binding with any higher rank takes
 * precedence.
 */
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoOpTcpConnectorFactory::class,
  rank = Int.MIN_VALUE
)
public object NoOpTcpConnectorFactory_TcpConnectorFactory_AppScope_BindingModule_af539ad8 {
  @Provides
  public fun provideTcpConnectorFactory(): TcpConnectorFactory = NoOpTcpConnectorFactory
}
