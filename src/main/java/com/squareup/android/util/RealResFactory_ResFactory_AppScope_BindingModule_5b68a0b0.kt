/*
 * Dagger module contributed to AppScope that binds RealResFactory as the ResFactory
 * implementation; the marker records RealResFactory as the origin of a single, non-multibinding
 * binding.
 */
package com.squareup.android.util

import com.squareup.dagger.AppScope
import com.squareup.util.ResFactory
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealResFactory::class,
    rank = Int.MIN_VALUE
)
internal interface RealResFactory_ResFactory_AppScope_BindingModule_5b68a0b0 {
  @Binds
  @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
  fun bindResFactory(real: RealResFactory): ResFactory
}
