/*
 * Lists the shared objects a card reader context draws from its parent. These are listener sets,
 * timing and logging tools, crash reporting, the reader factory, the Application, the main thread,
 * a scheduler, an executor, native binaries and two boolean flags.
 */
package com.squareup.cardreader;

import android.app.Application;

import com.squareup.cardreader.ble.lock.BleLock;
import com.squareup.cardreader.dagger.IsReaderSdkAppForDipper;
import com.squareup.cardreaders.NativeLoggingEnabled;
import com.squareup.crashnado.Crashnado;
import com.squareup.ms.Minesweeper;
import com.squareup.ms.MinesweeperTicket;
import com.squareup.securetouch.TouchReporting;
import com.squareup.thread.executor.MainThread;
import com.squareup.tmn.TmnTimings;

import io.reactivex.Scheduler;

import java.util.concurrent.ExecutorService;

public interface CardReaderContextParent {
  CardReaderListeners cardReaderListeners();

  RealCardReaderListeners realCardReaderListeners();

  TmnTimings provideTmnTimings();

  MinesweeperTicket provideMinesweeperTicket();

  Minesweeper provideMinesweeper();

  BleLock bleLock();

  TouchReporting touchReporting();

  Crashnado crashnado();

  CardReaderFactory cardReaderFactory();

  Scheduler provideSquidInterfaceScheduler();

  Application application();

  /**
   * The qualifier picks this boolean binding apart from isReaderSdk, since both methods return a
   * plain boolean.
   */
  @NativeLoggingEnabled boolean nativeLoggingEnabled();

  NativeBinaries provideNativeBinaries();

  MainThread mainThread();

  ExecutorService lcrExecutor();

  /**
   * Marked with its own qualifier so the two boolean bindings stay distinct.
   */
  @IsReaderSdkAppForDipper boolean isReaderSdk();

  MagSwipeFailureFilter magSwipeFailureFilter();
}
