/*
 * Dagger module contributed to AppScope that binds the FirmwareUpdateWorkflowFactory interface to
 * RealFirmwareUpdateWorkflowFactory, so injections of the interface receive the real class.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Suppress("unused")
@Module
@InternalBindingMarker(
  originClass = RealFirmwareUpdateWorkflowFactory::class,
  isMultibinding = false,
  rank = -2147483648,
)
@ContributesTo(AppScope::class)
public interface RealFirmwareUpdateWorkflowFactory_FirmwareUpdateWorkflowFactory_AppScope_BindingModule_129ca79e {
  @Binds
  public fun bindFirmwareUpdateWorkflowFactory(real: RealFirmwareUpdateWorkflowFactory): FirmwareUpdateWorkflowFactory
}
