/*
 * Dagger module contributed to AppScope that binds ReleaseStrictModeRelaxer as StrictModeRelaxer,
 * so requests for the interface receive the pass-through implementation; the marker flags it as a
 * single binding.
 */
package com.squareup.android.util

import com.squareup.dagger.AppScope
import com.squareup.util.StrictModeRelaxer
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = ReleaseStrictModeRelaxer::class,
    rank = Int.MIN_VALUE
)
internal interface ReleaseStrictModeRelaxer_StrictModeRelaxer_AppScope_BindingModule_344f5e66 {
  /**
   * The parameter type is the implementation and the return type is the key it satisfies.
   */
  @Binds
  @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
  fun bindStrictModeRelaxer(real: ReleaseStrictModeRelaxer): StrictModeRelaxer
}
