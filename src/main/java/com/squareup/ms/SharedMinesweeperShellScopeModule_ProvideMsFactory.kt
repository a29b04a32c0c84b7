/*
 * Supplies Ms to Dagger. get resolves the executor and file providers, then
 * SharedMinesweeperShellScopeModule.provideMs builds an Ms from them plus a main-looper Handler, a
 * logger and a native method delegate.
 */
package com.squareup.ms

import com.squareup.appenginenamespacing.GlobalFileProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SharedMinesweeperShellScopeModule_ProvideMsFactory(
  private val executorService: Provider<MinesweeperExecutorService>,
  private val globalFileProvider: Provider<GlobalFileProvider>
) : Factory<Ms> {
  /**
   * The factory holds no instance, so each call resolves both providers and yields a new Ms unless
   * the caller keeps one.
   */
  override fun get(): Ms = provideMs(executorService.get(), globalFileProvider.get())

  companion object {
    @JvmStatic
    fun create(executorService: Provider<MinesweeperExecutorService>,
        globalFileProvider: Provider<GlobalFileProvider>): SharedMinesweeperShellScopeModule_ProvideMsFactory = SharedMinesweeperShellScopeModule_ProvideMsFactory(executorService, globalFileProvider)

    @JvmStatic
    fun provideMs(executorService: MinesweeperExecutorService,
        globalFileProvider: GlobalFileProvider): Ms = Preconditions.checkNotNull(SharedMinesweeperShellScopeModule.provideMs(executorService,
        globalFileProvider), "Cannot return null from a non-@Nullable @Provides method")
  }
}
