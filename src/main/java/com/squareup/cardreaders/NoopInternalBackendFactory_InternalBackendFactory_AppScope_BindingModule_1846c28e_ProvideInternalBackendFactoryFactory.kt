/*
 * Dagger Factory for the InternalBackendFactory binding. get calls the static provider, which
 * calls the module's provide method and fails with a NullPointerException if that returns null.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import dagger.internal.Preconditions

public object NoopInternalBackendFactory_InternalBackendFactory_AppScope_BindingModule_1846c28e_ProvideInternalBackendFactoryFactory : Factory<InternalBackendFactory> {
  override fun get(): InternalBackendFactory = provideInternalBackendFactory()

  /**
   * Hands back this singleton, since there is no per-instance state to create.
   */
  @JvmStatic
  public fun create(
  ): NoopInternalBackendFactory_InternalBackendFactory_AppScope_BindingModule_1846c28e_ProvideInternalBackendFactoryFactory = this

  @JvmStatic
  public fun provideInternalBackendFactory(): InternalBackendFactory =
      Preconditions.checkNotNull(NoopInternalBackendFactory_InternalBackendFactory_AppScope_BindingModule_1846c28e.provideInternalBackendFactory(),
          "Cannot return null from a non-@Nullable @Provides method")
}
