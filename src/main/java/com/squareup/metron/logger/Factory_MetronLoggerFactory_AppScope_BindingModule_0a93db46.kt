/*
 * Tells Dagger that, in AppScope, any request for a MetronLoggerFactory is answered with the
 * NoopAssistedLogger.Factory binding.
 */
package com.squareup.metron.logger

import com.squareup.dagger.AppScope
import dagger.Binds
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@dagger.Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = NoopAssistedLogger.Factory::class, rank = -2147483648)
internal interface Factory_MetronLoggerFactory_AppScope_BindingModule_0a93db46 {
  /**
   * Binds only aliases one type to another: no body runs, and the parameter must be a subtype of
   * the return type.
   */
  @Binds
  public fun bindMetronLoggerFactory(real: NoopAssistedLogger.Factory): MetronLoggerFactory
}
