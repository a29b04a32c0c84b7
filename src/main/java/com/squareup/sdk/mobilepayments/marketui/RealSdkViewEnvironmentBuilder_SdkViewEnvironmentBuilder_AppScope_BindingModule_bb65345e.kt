/*
 * Binds RealSdkViewEnvironmentBuilder as the app-scoped SdkViewEnvironmentBuilder. Any injection
 * of the interface then receives the singleton real builder.
 */
package com.squareup.sdk.mobilepayments.marketui

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * The marker records the origin class, the lowest possible rank and a single binding rather than a
 * multibinding.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = RealSdkViewEnvironmentBuilder::class,
  rank = Int.MIN_VALUE,
  isMultibinding = false
)
interface RealSdkViewEnvironmentBuilder_SdkViewEnvironmentBuilder_AppScope_BindingModule_bb65345e {
  @Binds
  fun bindSdkViewEnvironmentBuilder(real: RealSdkViewEnvironmentBuilder):
      SdkViewEnvironmentBuilder
}
