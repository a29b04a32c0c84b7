/*
 * Makes Dagger answer requests for LogForwarder in AppScope with NoopLogForwarder, which is built
 * through its Inject constructor.
 */
package com.squareup.metron.logger

import com.squareup.dagger.AppScope
import dagger.Binds
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@dagger.Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = NoopLogForwarder::class, rank = -2147483648)
internal interface NoopLogForwarder_LogForwarder_AppScope_BindingModule_51b11e11 {
  /**
   * Binds adds no code path; it only aliases the concrete type to the interface.
   */
  @Binds
  public fun bindLogForwarder(real: NoopLogForwarder): LogForwarder
}
