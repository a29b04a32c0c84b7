/*
 * Supplies DefaultUnique whenever the app-scoped component needs a Unique; since DefaultUnique is
 * an object, every provision returns the same instance.
 */
package com.squareup.jvm.util

import com.squareup.dagger.AppScope
import com.squareup.util.Unique
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = DefaultUnique::class,
  rank = Int.MIN_VALUE,
)
object DefaultUnique_Unique_AppScope_BindingModule_4f5b3ea5 {
  @Provides
  fun provideUnique(): Unique {
    return DefaultUnique
  }
}
