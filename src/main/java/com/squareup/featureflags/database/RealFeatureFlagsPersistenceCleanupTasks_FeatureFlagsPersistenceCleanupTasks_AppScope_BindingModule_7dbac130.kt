/*
 * Lets Dagger resolve `FeatureFlagsPersistenceCleanupTasks` in `AppScope` to the real cleanup
 * class.
 */
package com.squareup.featureflags.database

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * A generated module binding [RealFeatureFlagsPersistenceCleanupTasks] as the
 * [FeatureFlagsPersistenceCleanupTasks] in the AppScope scope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealFeatureFlagsPersistenceCleanupTasks::class,
  rank = Int.MIN_VALUE
)
public interface RealFeatureFlagsPersistenceCleanupTasks_FeatureFlagsPersistenceCleanupTasks_AppScope_BindingModule_7dbac130 {
  @Binds
  public
      fun bindFeatureFlagsPersistenceCleanupTasks(real: RealFeatureFlagsPersistenceCleanupTasks): FeatureFlagsPersistenceCleanupTasks
}
