/*
 * Exposes the TcpBranFirmwareUpdateWorkerFactory binding as a Dagger Factory. get delegates to the
 * static provider, which calls the binding module's provide method and rejects a null result.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import dagger.internal.Preconditions

internal object NoOpTcpBranFirmwareUpdateWorkerFactory_TcpBranFirmwareUpdateWorkerFactory_AppScope_BindingModule_ac7afafe_ProvideTcpBranFirmwareUpdateWorkerFactoryFactory : Factory<TcpBranFirmwareUpdateWorkerFactory> {
  override fun get(): TcpBranFirmwareUpdateWorkerFactory = provideTcpBranFirmwareUpdateWorkerFactory()

  @JvmStatic
  public fun create(
  ): NoOpTcpBranFirmwareUpdateWorkerFactory_TcpBranFirmwareUpdateWorkerFactory_AppScope_BindingModule_ac7afafe_ProvideTcpBranFirmwareUpdateWorkerFactoryFactory = this

  /**
   * Throws a NullPointerException with the given message if the module method returns null, so
   * callers never receive null.
   */
  @JvmStatic
  public fun provideTcpBranFirmwareUpdateWorkerFactory(
  ): TcpBranFirmwareUpdateWorkerFactory =
      Preconditions.checkNotNull(NoOpTcpBranFirmwareUpdateWorkerFactory_TcpBranFirmwareUpdateWorkerFactory_AppScope_BindingModule_ac7afafe.provideTcpBranFirmwareUpdateWorkerFactory(),
          "Cannot return null from a non-@Nullable @Provides method")
}
