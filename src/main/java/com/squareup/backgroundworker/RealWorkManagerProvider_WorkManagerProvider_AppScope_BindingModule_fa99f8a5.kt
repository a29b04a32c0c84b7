/*
 * Dagger module that binds WorkManagerProvider to RealWorkManagerProvider within AppScope, so
 * requests for the interface get the real class. The bodiless Binds method only declares that
 * mapping.
 */
package com.squareup.backgroundworker

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealWorkManagerProvider::class,
  rank = Int.MIN_VALUE
)
public interface RealWorkManagerProvider_WorkManagerProvider_AppScope_BindingModule_fa99f8a5 {
  @Binds
  public fun bindWorkManagerProvider(real: RealWorkManagerProvider): WorkManagerProvider
}
