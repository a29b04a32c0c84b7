/*
 * Dagger Factory for InternalConnectorFactory. Callers of get or of the static provider receive
 * whatever the module's provide method returns, after a null check.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import dagger.internal.Preconditions

public object NoopInternalConnectorFactory_InternalConnectorFactory_AppScope_BindingModule_737feb65_ProvideInternalConnectorFactoryFactory : Factory<InternalConnectorFactory> {
  override fun get(): InternalConnectorFactory = provideInternalConnectorFactory()

  @JvmStatic
  public fun create(
  ): NoopInternalConnectorFactory_InternalConnectorFactory_AppScope_BindingModule_737feb65_ProvideInternalConnectorFactoryFactory = this

  /**
   * A null from the module method raises a NullPointerException carrying the message below.
   */
  @JvmStatic
  public fun provideInternalConnectorFactory(): InternalConnectorFactory =
      Preconditions.checkNotNull(NoopInternalConnectorFactory_InternalConnectorFactory_AppScope_BindingModule_737feb65.provideInternalConnectorFactory(),
          "Cannot return null from a non-@Nullable @Provides method")
}
