/*
 * Starts Ms once the native library is loaded. initialize either proceeds immediately or registers
 * as a loader listener, and either path reaches onLibrariesLoaded. That method unregisters and
 * runs Ms.initialize on the executor. When Ms reports it is initialized, getMinesweeper switches
 * from the constructor's Minesweeper to the Ms instance. Exceptions thrown by Ms.initialize are
 * reported to the logger on the main thread.
 */
package com.squareup.ms;

import android.app.Application;

import com.squareup.cardreader.loader.LibraryLoader;
import com.squareup.protos.logging.events.minesweeper.AndroidMinesweeperError;
import com.squareup.thread.executor.MainThread;

import java.util.concurrent.ExecutorService;

/**
 * It's up to the caller to schedule a call to {@link #initialize()}.
 *
 * @see #initialize()
 */
public class RealMsFactory implements LibraryLoader.LibraryLoaderListener, MsFactory {
  private final LibraryLoader libraryLoader;
  private final ExecutorService executorService;
  private final MainThread mainThread;
  private final Application application;
  private final Minesweeper.DataListener dataListener;
  private final Minesweeper.MinesweeperLogger minesweeperLogger;
  private final Ms ms;
  /**
   * Starts as the constructor's Minesweeper and is reassigned to ms by the initialized callback.
   */
  private Minesweeper minesweeper;

  public RealMsFactory(Application application,
      Minesweeper.DataListener dataListener,
      ExecutorService executorService,
      LibraryLoader libraryLoader,
      MainThread mainThread,
      Minesweeper.MinesweeperLogger minesweeperLogger,
      Ms ms,
      Minesweeper minesweeper) {
    this.application = application;
    this.dataListener = dataListener;
    this.executorService = executorService;
    this.mainThread = mainThread;
    this.libraryLoader = libraryLoader;
    this.ms = ms;
    this.minesweeperLogger = minesweeperLogger;
    this.minesweeper = minesweeper;
  }

  @Override
  public Minesweeper getMinesweeper() {
    return minesweeper;
  }

  @Override
  public void initialize() {
    // If the library is already loaded, onLibrariesLoaded runs directly on the caller's thread.
    if (libraryLoader.isLoaded()) {
      minesweeperLogger.logMinesweeperEvent("Native lib loaded, starting up Minesweeper.");
      onLibrariesLoaded();
    } else {
      minesweeperLogger.logMinesweeperEvent(
          "Native lib not yet loaded, adding MsFactory as a LibraryLoaderListener.");
      libraryLoader.addLibraryLoadedListener(this);
    }
  }

  @Override
  public void onLibrariesLoaded() {
    // Only register once.
    libraryLoader.removeLibraryLoadedListener(this);
    // Ms.initialize is synchronized, so running it on the executor keeps the loader callback from
    // blocking on that monitor.
    executorService.execute(this::doInitialize);
  }

  @Override
  public void onLibrariesFailedToLoad(String reason) {
    // Only register once.
    libraryLoader.removeLibraryLoadedListener(this);
  }

  private void doInitialize() {
    try {
      // The callback may run on the Ms thread that calls writeback, or synchronously here if Ms
      // was already initialized.
      ms.initialize(application, dataListener, () -> minesweeper = ms);
    } catch (Exception e) {
      // Any exception from initialize, such as failing to start the native thread, counts as a
      // total failure.
      postError(AndroidMinesweeperError.ErrorType.TOTAL_FAILURE, e);
    }
  }

  private void postError(AndroidMinesweeperError.ErrorType errorType, Throwable e) {
    // Delivers the failure to the logger on the main thread, whatever thread the error occurred
    // on.
    mainThread.execute(() -> minesweeperLogger.onMinesweeperFailureToInitialize(errorType, e));
  }


  @Override public void clearListeners() {
    ms.clearListeners();
  }
}
