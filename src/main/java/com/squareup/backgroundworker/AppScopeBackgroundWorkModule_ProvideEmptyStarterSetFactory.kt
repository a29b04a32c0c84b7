/*
 * Stateless singleton Dagger factory for the empty WorkerFactory set. create() returns the object
 * itself, and get() delegates to the module method.
 */
package com.squareup.backgroundworker

import androidx.work.WorkerFactory
import dagger.internal.Factory
import dagger.internal.Preconditions

object AppScopeBackgroundWorkModule_ProvideEmptyStarterSetFactory : Factory<Set<WorkerFactory>> {
  override fun `get`(): Set<WorkerFactory> {
    return provideEmptyStarterSet()
  }

  @JvmStatic
  fun create(): AppScopeBackgroundWorkModule_ProvideEmptyStarterSetFactory = this

  @JvmStatic
  fun provideEmptyStarterSet(): Set<WorkerFactory> =
      Preconditions.checkNotNull(AppScopeBackgroundWorkModule.provideEmptyStarterSet(), "Cannot return null from a non-@Nullable @Provides method")
}
