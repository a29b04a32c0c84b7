/*
 * Contributes a Dagger module to AppScope that returns the RealBadUsers object for every BadUsers
 * request. The marker records it as a single binding with the lowest Int rank.
 */
package com.squareup.user

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(
    scope = AppScope::class
)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealBadUsers::class,
    rank = -2147483648
)
object RealBadUsers_BadUsers_AppScope_BindingModule_895a3378 {
  @Provides
  fun provideBadUsers(): BadUsers = RealBadUsers
}
