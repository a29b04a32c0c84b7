/*
 * Assembles an MsFactory from seven providers: get resolves each provider in declaration order,
 * passes the values to ReleaseMinesweeperModule.getMsFactory, and rejects a null result. The
 * static create and getMsFactory let callers build the factory or invoke the module method
 * directly.
 */
package com.squareup.ms

import android.app.Application
import com.squareup.cardreader.loader.LibraryLoader
import com.squareup.thread.executor.MainThread
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ReleaseMinesweeperModule_GetMsFactoryFactory(
    application: Provider<Application>,
    executorService: Provider<MinesweeperExecutorService>,
    dataListener: Provider<Minesweeper.DataListener>,
    mainThread: Provider<MainThread>,
    libraryLoader: Provider<LibraryLoader>,
    ms: Provider<Ms>,
    noopMinesweeper: Provider<Minesweeper>
) : Factory<MsFactory> {
  /**
   * Providers are stored unresolved; every get call invokes all seven again, so unscoped
   * dependencies can yield fresh instances each time.
   */
  private val application: Provider<Application> = application

  private val executorService: Provider<MinesweeperExecutorService> = executorService

  private val dataListener: Provider<Minesweeper.DataListener> = dataListener

  private val mainThread: Provider<MainThread> = mainThread

  private val libraryLoader: Provider<LibraryLoader> = libraryLoader

  private val ms: Provider<Ms> = ms

  private val noopMinesweeper: Provider<Minesweeper> = noopMinesweeper

  override fun get(): MsFactory {
    // Resolves providers in parameter order; if one throws, the later ones are never resolved and
    // the exception propagates.
    return getMsFactory(
        application.get(),
        executorService.get(),
        dataListener.get(),
        mainThread.get(),
        libraryLoader.get(),
        ms.get(),
        noopMinesweeper.get()
    )
  }

  companion object {
    /**
     * Only constructs the factory; no provider is resolved here.
     */
    @JvmStatic
    fun create(
        application: Provider<Application>,
        executorService: Provider<MinesweeperExecutorService>,
        dataListener: Provider<Minesweeper.DataListener>,
        mainThread: Provider<MainThread>,
        libraryLoader: Provider<LibraryLoader>,
        ms: Provider<Ms>,
        noopMinesweeper: Provider<Minesweeper>
    ): ReleaseMinesweeperModule_GetMsFactoryFactory {
      return ReleaseMinesweeperModule_GetMsFactoryFactory(
          application, executorService, dataListener, mainThread,
          libraryLoader, ms, noopMinesweeper)
    }

    @JvmStatic
    fun getMsFactory(
        application: Application,
        executorService: MinesweeperExecutorService,
        dataListener: Minesweeper.DataListener,
        mainThread: MainThread,
        libraryLoader: LibraryLoader,
        ms: Ms,
        noopMinesweeper: Minesweeper
    ): MsFactory {
      // Throws NullPointerException with this message if the module method returns null.
      return Preconditions.checkNotNull<MsFactory>(
          ReleaseMinesweeperModule.getMsFactory(
              application, executorService, dataListener, mainThread, libraryLoader, ms, noopMinesweeper),
          "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
