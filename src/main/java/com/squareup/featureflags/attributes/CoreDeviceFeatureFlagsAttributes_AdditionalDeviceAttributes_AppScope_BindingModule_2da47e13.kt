/*
 * Binds CoreDeviceFeatureFlagsAttributes as the AdditionalDeviceAttributes implementation under
 * the CoreDeviceAttributes qualifier in AppScope.
 */
package com.squareup.featureflags.attributes

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Records the origin class and qualifier key, and marks this as a single binding rather than a
 * multibinding.
 */
@InternalBindingMarker(originClass = CoreDeviceFeatureFlagsAttributes::class, rank = Integer.MIN_VALUE, isMultibinding = false, qualifierKey = "com.squareup.featureflags.attributes.CoreDeviceAttributes")
@Module
@ContributesTo(AppScope::class)
public interface CoreDeviceFeatureFlagsAttributes_AdditionalDeviceAttributes_AppScope_BindingModule_2da47e13 {
  /**
   * Has no body; the graph supplies the constructor-injected instance.
   */
  @Binds
  @CoreDeviceAttributes
  public fun bindAdditionalDeviceAttributes(real: CoreDeviceFeatureFlagsAttributes): AdditionalDeviceAttributes
}
