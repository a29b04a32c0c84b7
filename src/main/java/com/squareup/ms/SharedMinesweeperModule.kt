package com.squareup.ms

import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Dagger bindings for Minesweeper contributed to the app scope, including the
 * no-op implementation and the ticket store.
 */
@Module @ContributesTo(AppScope::class) object SharedMinesweeperModule {
  /**
   * Binds the helper itself as the DataListener, so listeners and helper are one object.
   */
  @Provides
  fun provideDataListener(minesweeperHelper: MinesweeperHelper): Minesweeper.DataListener {
    return minesweeperHelper
  }

  @Provides
  @Noop
  fun provideNoopMinesweeper(): Minesweeper = NoopMinesweeper

  @Provides
  @SingleIn(AppScope::class)
  fun provideMinesweeperExecutorService(): MinesweeperExecutorService =
    MinesweeperExecutorServiceFactory.create()

  /**
   * The helper is what the generated factory passes; failures and events go to the same
   * [RealMinesweeperLogger] that the release module hands to [RealMsFactory].
   */
  @Provides
  fun provideMinesweeperLogger(minesweeperHelper: MinesweeperHelper): Minesweeper.MinesweeperLogger =
    RealMinesweeperLogger()

  @Provides
  @SingleIn(AppScope::class)
  fun provideMinesweeperTicket(
    globalFileProvider: GlobalFileProvider,
    minesweeperProvider: Provider<Minesweeper>
  ): MinesweeperTicket {
    // Passes the Provider rather than a Minesweeper, so the implementation is resolved only when
    // the ticket asks for it, not when the ticket singleton is built.
    return RealMinesweeperTicket(globalFileProvider.globalFilesDir, minesweeperProvider)
  }
}
