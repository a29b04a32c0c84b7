/*
 * Contributes a module to the AppScope component that makes RealLatestFlagsLoadScheduler the
 * implementation injected wherever LatestFlagsLoadScheduler is requested.
 */
package com.squareup.featureflags.network

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** A Module which binds [RealLatestFlagsLoadScheduler] to [LatestFlagsLoadScheduler]. */
@InternalBindingMarker(
  originClass = RealLatestFlagsLoadScheduler::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
@Module
@ContributesTo(AppScope::class)
internal interface RealLatestFlagsLoadScheduler_LatestFlagsLoadScheduler_AppScope_BindingModule_2ba104e8 {
  /**
   * Dagger rejects the binding if the parameter type is not a subtype of the return type.
   */
  @Binds
  public fun bindLatestFlagsLoadScheduler(real: RealLatestFlagsLoadScheduler): LatestFlagsLoadScheduler
}
