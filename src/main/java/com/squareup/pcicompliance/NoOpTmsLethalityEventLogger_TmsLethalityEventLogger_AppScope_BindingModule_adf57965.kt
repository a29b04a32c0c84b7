/*
 * Dagger module, contributed to AppScope, that binds TmsLethalityEventLogger to the
 * NoOpTmsLethalityEventLogger object, which discards every event.
 */
package com.squareup.pcicompliance

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = NoOpTmsLethalityEventLogger::class,
    rank = Int.MIN_VALUE,
  )
object NoOpTmsLethalityEventLogger_TmsLethalityEventLogger_AppScope_BindingModule_adf57965 {
  /**
   * Hands out the same object on every call, so all injections share it.
   */
  @Provides
  public fun provideTmsLethalityEventLogger(): TmsLethalityEventLogger =
      NoOpTmsLethalityEventLogger
}
