/*
 * Makes Dagger supply NoopLogger, built through its Inject constructor, whenever MetronLogger is
 * requested in AppScope.
 */
package com.squareup.metron.logger

import com.squareup.dagger.AppScope
import dagger.Binds
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@dagger.Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = NoopLogger::class, rank = -2147483648)
internal interface NoopLogger_MetronLogger_AppScope_BindingModule_1f62be1a {
  /**
   * Aliases the concrete logger to the interface without adding code.
   */
  @Binds
  public fun bindMetronLogger(real: NoopLogger): MetronLogger
}
