/*
 * Dagger module contributed to AppScope that answers requests for AppEngineSelection with
 * NoopAppEngineSelection.
 */
package com.squareup.appengine.selection

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(AppScope::class)
@Module
@InternalBindingMarker(
  originClass = NoopAppEngineSelection::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
public interface NoopAppEngineSelection_AppEngineSelection_AppScope_BindingModule_949dce0b {
  @Binds
  public fun bindAppEngineSelection(real: NoopAppEngineSelection): AppEngineSelection
}
