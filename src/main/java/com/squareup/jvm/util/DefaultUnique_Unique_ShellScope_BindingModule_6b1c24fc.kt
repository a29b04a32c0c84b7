/*
 * Supplies DefaultUnique whenever the shell-scoped component needs a Unique; being an object, the
 * same instance comes back on every provision.
 */
package com.squareup.jvm.util

import com.squareup.dagger.ShellScope
import com.squareup.util.Unique
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(ShellScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = DefaultUnique::class,
  rank = Int.MIN_VALUE,
)
object DefaultUnique_Unique_ShellScope_BindingModule_6b1c24fc {
  @Provides
  fun provideUnique(): Unique {
    return DefaultUnique
  }
}
