/*
 * Anvil-contributed Dagger module for AppScope that supplies the
 * NoOpFirmwareUpdateServiceCapability object whenever FirmwareUpdateServiceCapability is
 * requested; the marker records that origin, marks it as not a multibinding, and gives it rank
 * Int.MIN_VALUE.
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
    originClass = NoOpFirmwareUpdateServiceCapability::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
public object NoOpFirmwareUpdateServiceCapability_FirmwareUpdateServiceCapability_AppScope_BindingModule_373b8455 {
  @Provides
  public fun provideFirmwareUpdateServiceCapability(): FirmwareUpdateServiceCapability =
      NoOpFirmwareUpdateServiceCapability
}
