/*
 * Dagger Factory for the TcpConnectorFactory binding. Both get and the static provider go through
 * the module's provide method, so every request yields NoOpTcpConnectorFactory.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import dagger.internal.Preconditions

public object NoOpTcpConnectorFactory_TcpConnectorFactory_AppScope_BindingModule_af539ad8_ProvideTcpConnectorFactoryFactory : Factory<TcpConnectorFactory> {
  override fun get(): TcpConnectorFactory = provideTcpConnectorFactory()

  /**
   * Returns this object itself, since the factory holds no state.
   */
  @JvmStatic
  public fun create(
  ): NoOpTcpConnectorFactory_TcpConnectorFactory_AppScope_BindingModule_af539ad8_ProvideTcpConnectorFactoryFactory = this

  @JvmStatic
  public fun provideTcpConnectorFactory(): TcpConnectorFactory =
      Preconditions.checkNotNull(NoOpTcpConnectorFactory_TcpConnectorFactory_AppScope_BindingModule_af539ad8.provideTcpConnectorFactory(),
          "Cannot return null from a non-@Nullable @Provides method")
}
