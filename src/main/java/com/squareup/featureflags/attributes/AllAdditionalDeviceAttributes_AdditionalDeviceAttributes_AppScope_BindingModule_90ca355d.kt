/*
 * Binds AllAdditionalDeviceAttributes as the AllAttributes-qualified AdditionalDeviceAttributes in
 * the app scope, so that injection point receives the merging implementation.
 */
package com.squareup.featureflags.attributes

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = AllAdditionalDeviceAttributes::class,
    qualifierKey = "com.squareup.featureflags.attributes.AllAttributes",
    rank = Int.MIN_VALUE
)
public interface AllAdditionalDeviceAttributes_AdditionalDeviceAttributes_AppScope_BindingModule_90ca355d {
  /**
   * This qualifier must match the class's AllAttributes annotation and the marker's qualifierKey,
   * because a different qualifier would bind a different key.
   */
  @AllAttributes
  @Binds
  public fun bindAdditionalDeviceAttributes(real: AllAdditionalDeviceAttributes): AdditionalDeviceAttributes
}
