/*
 * Uses an Anvil contribution to AppScope to tell Dagger that PrintJobDebugLogger requests receive
 * the injected RealPrintJobDebugLogger.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false, rank = Int.MIN_VALUE, originClass = RealPrintJobDebugLogger::class)
public interface RealPrintJobDebugLogger_PrintJobDebugLogger_AppScope_BindingModule_69293ae2 {
  @Binds
  public fun bindPrintJobDebugLogger(real: RealPrintJobDebugLogger): PrintJobDebugLogger
}
