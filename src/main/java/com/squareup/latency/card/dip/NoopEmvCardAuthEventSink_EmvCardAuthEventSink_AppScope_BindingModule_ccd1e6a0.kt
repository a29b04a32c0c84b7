/*
 * Dagger module contributed to the app scope that binds NoopEmvCardAuthEventSink as the
 * EmvCardAuthEventSink implementation, with rank Int.MIN_VALUE, the lowest possible rank value.
 */
package com.squareup.latency.card.dip

import com.squareup.dagger.AppScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoopEmvCardAuthEventSink::class,
  rank = Int.MIN_VALUE
)
public interface NoopEmvCardAuthEventSink_EmvCardAuthEventSink_AppScope_BindingModule_ccd1e6a0 {
  @Binds
  public fun bindEmvCardAuthEventSink(real: NoopEmvCardAuthEventSink): EmvCardAuthEventSink
}
