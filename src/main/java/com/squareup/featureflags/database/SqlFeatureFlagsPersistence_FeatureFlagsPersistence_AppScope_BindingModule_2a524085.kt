/*
 * Through Anvil's ContributesTo, binds FeatureFlagsPersistence in AppScope to
 * SqlFeatureFlagsPersistence; the marker's rank, -1 shl 31, equals Int.MIN_VALUE.
 */
package com.squareup.featureflags.database

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
  originClass = SqlFeatureFlagsPersistence::class,
  isMultibinding = false,
  rank = -1 shl 31
)
public interface SqlFeatureFlagsPersistence_FeatureFlagsPersistence_AppScope_BindingModule_2a524085 {
  /**
   * Binds has no body; requests for the interface receive the SqlFeatureFlagsPersistence instance.
   */
  @Binds
  public fun bindFeatureFlagsPersistence(real: SqlFeatureFlagsPersistence): FeatureFlagsPersistence
}
