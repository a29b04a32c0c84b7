/*
 * Binds VenmoSettingsWorkflow to NoopVenmoSettingsWorkflow in the LoggedInScope graph, so
 * consumers of the interface get the class whose methods all throw UnsupportedOperationException.
 */
package com.squareup.qrvenmo

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(
  isMultibinding = false,
    originClass = NoopVenmoSettingsWorkflow::class,
    rank = Int.MIN_VALUE
)
public interface NoopVenmoSettingsWorkflow_VenmoSettingsWorkflow_LoggedInScope_BindingModule_28a8daf7 {
  /**
   * No body; Dagger builds the instance through NoopVenmoSettingsWorkflow_Factory.
   */
  @Binds
  public abstract
      fun bindVenmoSettingsWorkflow(real: NoopVenmoSettingsWorkflow): VenmoSettingsWorkflow
}
