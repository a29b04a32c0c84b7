/*
 * Dagger module that binds TcpConnectorFactory to RealTcpConnectorFactory in the app scope and,
 * through the replaces list, drops the NoOpTcpConnectorFactory contribution.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealTcpConnectorFactory::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class, replaces = [NoOpTcpConnectorFactory::class])
public interface RealTcpConnectorFactory_TcpConnectorFactory_AppScope_BindingModule_81691cea {
  @Binds
  public fun bindTcpConnectorFactory(real: RealTcpConnectorFactory): TcpConnectorFactory
}
