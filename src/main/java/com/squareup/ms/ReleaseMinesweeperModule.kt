/*
 * Wires the Minesweeper graph into the app scope: one MsFactory per scope built as RealMsFactory,
 * each Minesweeper request read from that factory, and MinesweeperService created through the
 * authenticated ServiceCreator.
 */
package com.squareup.ms

import android.app.Application
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.cardreader.loader.LibraryLoader
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.executor.MainThread
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object ReleaseMinesweeperModule {
  /**
   * Unscoped, so each injection asks the singleton factory again instead of caching a Minesweeper.
   */
  @Provides
  fun getMinesweeper(msFactory: MsFactory): Minesweeper = msFactory.minesweeper


  /**
   * Built once per app scope with a fresh RealMinesweeperLogger; RealMsFactory receives
   * dataListener before executorService, the reverse of this method's parameter order.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun getMsFactory(
      application: Application, executorService: MinesweeperExecutorService, dataListener: Minesweeper.DataListener, mainThread: MainThread, libraryLoader: LibraryLoader,
      ms: Ms,
      @Noop noopMinesweeper: Minesweeper
  ): MsFactory =
    RealMsFactory(
        application, dataListener, executorService, libraryLoader, mainThread, RealMinesweeperLogger(),
        ms, noopMinesweeper)

  @Provides @SingleIn(AppScope::class)
  fun provideMinesweeperService(@RetrofitAuthenticated serviceCreator: ServiceCreator):
      MinesweeperService = serviceCreator.create(MinesweeperService::class.java)
}
