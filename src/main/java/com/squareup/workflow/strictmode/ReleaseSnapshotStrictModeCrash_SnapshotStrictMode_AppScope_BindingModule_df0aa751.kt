/*
 * Dagger module contributed to AppScope that binds the SnapshotStrictMode interface to
 * ReleaseSnapshotStrictModeCrash, so injecting the interface yields that class.
 */
package com.squareup.workflow.strictmode

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = ReleaseSnapshotStrictModeCrash::class,
  rank = Int.MIN_VALUE
)
public interface ReleaseSnapshotStrictModeCrash_SnapshotStrictMode_AppScope_BindingModule_df0aa751 {
  @Binds
  public fun bindSnapshotStrictMode(real: ReleaseSnapshotStrictModeCrash): SnapshotStrictMode
}
