/*
 * Anvil-contributed Dagger module for AppScope that binds TcpBranFirmwareUpdateWorkerFactory to
 * the NoOpTcpBranFirmwareUpdateWorkerFactory object; the marker records that origin class, marks
 * the binding as not a multibinding, and sets rank Int.MIN_VALUE.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(
    scope = AppScope::class
)
@InternalBindingMarker(
    originClass = NoOpTcpBranFirmwareUpdateWorkerFactory::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
internal object NoOpTcpBranFirmwareUpdateWorkerFactory_TcpBranFirmwareUpdateWorkerFactory_AppScope_BindingModule_ac7afafe {
  @Provides
  public fun provideTcpBranFirmwareUpdateWorkerFactory(): TcpBranFirmwareUpdateWorkerFactory =
      NoOpTcpBranFirmwareUpdateWorkerFactory
}
