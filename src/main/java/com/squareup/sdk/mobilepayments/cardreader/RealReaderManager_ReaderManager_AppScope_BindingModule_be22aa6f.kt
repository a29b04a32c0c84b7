/*
 * Tells Dagger, through a module that Anvil contributes to the app scope's component, to supply
 * RealReaderManager wherever a ReaderManager is injected; the abstract @Binds method needs no
 * body.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** A Module which binds [RealReaderManager] to [ReaderManager]. */
@InternalBindingMarker(
  originClass = RealReaderManager::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
@Module
@ContributesTo(AppScope::class)
internal interface RealReaderManager_ReaderManager_AppScope_BindingModule_be22aa6f {
  @Binds
  public fun bindReaderManager(real: RealReaderManager): ReaderManager
}
