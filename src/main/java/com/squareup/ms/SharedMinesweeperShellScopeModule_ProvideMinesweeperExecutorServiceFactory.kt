/*
 * Stateless singleton factory for the shell-scope MinesweeperExecutorService. With no
 * dependencies, create returns this object, and each get asks the module again, because the
 * factory keeps no cached instance.
 */
package com.squareup.ms

import dagger.internal.Factory
import dagger.internal.Preconditions

object SharedMinesweeperShellScopeModule_ProvideMinesweeperExecutorServiceFactory : Factory<MinesweeperExecutorService> {
  override fun get(): MinesweeperExecutorService = provideMinesweeperExecutorService()

  @JvmStatic
  fun create(): SharedMinesweeperShellScopeModule_ProvideMinesweeperExecutorServiceFactory = this

  @JvmStatic
  fun provideMinesweeperExecutorService(): MinesweeperExecutorService =
      Preconditions.checkNotNull(SharedMinesweeperShellScopeModule.provideMinesweeperExecutorService(),
      "Cannot return null from a non-@Nullable @Provides method")
}
