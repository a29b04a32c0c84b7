/*
 * Dagger module contributed to AppScope that provides LocalFirmwareUpdateBuilder as the
 * NoopLocalFirmwareUpdateBuilder object.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.LocalFirmwareUpdateBuilder
import com.squareup.dagger.AppScope
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@dagger.Module
@ContributesTo(
  scope = AppScope::class
)
/**
 * The rank is the smallest Int, so any same-type binding ranked higher is chosen over this one.
 */
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoopLocalFirmwareUpdateBuilder::class,
  rank = Int.MIN_VALUE
)
public object NoopLocalFirmwareUpdateBuilder_LocalFirmwareUpdateBuilder_AppScope_BindingModule_e29465d3 {
  @Provides
  public fun provideLocalFirmwareUpdateBuilder(): LocalFirmwareUpdateBuilder =
      NoopLocalFirmwareUpdateBuilder
}
