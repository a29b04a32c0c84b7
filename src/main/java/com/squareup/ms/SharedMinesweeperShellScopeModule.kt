package com.squareup.ms

import android.os.Handler
import android.os.Looper
import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.dagger.ShellScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Dagger bindings for Minesweeper contributed to the shell scope: the executor
 * and the [Ms] instance that runs on it.
 */
@Module @ContributesTo(ShellScope::class) object SharedMinesweeperShellScopeModule {
  @SingleIn(ShellScope::class)
  @Provides
  fun provideMinesweeperExecutorService(): MinesweeperExecutorService {
    // Scoped to the shell, so every Ms in that scope shares one executor.
    return MinesweeperExecutorServiceFactory.create()
  }

  @SingleIn(ShellScope::class)
  @Provides
  fun provideMs(
    executorService: MinesweeperExecutorService,
    globalFileProvider: GlobalFileProvider
  ): Ms {
    // The Handler binds to the main Looper, so callbacks posted through it run on the main thread
    // whatever thread builds Ms.
    return Ms(executorService, Handler(Looper.getMainLooper()), RealMinesweeperLogger(),
        Ms.MsNativeMethodDelegate(), globalFileProvider.globalFilesDir)
  }
}
