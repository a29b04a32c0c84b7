/*
 * Wraps a native library: initialize starts its setup on a separate thread, and the native side
 * reports back through writeback, which moves the state from NONE through STARTING to CALLED_BACK
 * and relays each data block to the DataListener on the main thread. onPause and onResume do
 * nothing until that first writeback. After that, onPause schedules a native pause after a
 * three-second grace period, and onResume cancels any pending pause and resumes natively on the
 * executor. Listener fields and the state are written under this instance's monitor.
 */
package com.squareup.ms;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.squareup.util.Streams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

public class Ms implements Minesweeper {
  private static native int ms_pause();
  private static native int ms_resume();
  private static native void ms_update_ticket_async();
  private static native long ms_get_nonce();
  private static native int ms_init(Ms ms, Context context);
  private static native void ms_pass_data(byte[] data);
  private static native void ms_disabled_status_add_listener(NativeAppFunctionStatusListener listener);
  private static native void ms_disabled_status_remove_listener(NativeAppFunctionStatusListener listener);

  /**
   * Instance wrappers for three of the static natives, so the listener and init calls go through
   * an object handed to the constructor; the other natives are called directly.
   */
  public static class MsNativeMethodDelegate {
    /* wrappers around the native method calls */
    void ms_disabled_status_add_listener(NativeAppFunctionStatusListener listener) {
      Ms.ms_disabled_status_add_listener(listener);
    }
    void ms_disabled_status_remove_listener(NativeAppFunctionStatusListener listener) {
      Ms.ms_disabled_status_remove_listener(listener);
    }
    void ms_init(Ms ms, Context context) {
      Ms.ms_init(ms, context);
    }
  }

  /**
   * NONE before any initialize call, STARTING while native init is under way, CALLED_BACK from the
   * first writeback onward.
   */
  private enum State { NONE, STARTING, CALLED_BACK }

  private Timer timer;
  private final ExecutorService executor;
  private Minesweeper.DataListener callback;
  private Ms.InitializedCallback initializedCallback;
  private Ms.State initialized;
  private final Handler mainThread;
  private final Minesweeper.MinesweeperLogger minesweeperLogger;
  private final MsNativeMethodDelegate msNativeMethodDelegate;
  private final File internalFilesDir;
  /**
   * A resume within this delay cancels the scheduled pause, so short background trips never reach
   * ms_pause.
   */
  private static final long GRACE_PERIOD_MILLIS = 3000;

  public Ms(ExecutorService executor, Handler mainThread,
      Minesweeper.MinesweeperLogger minesweeperLogger,
      MsNativeMethodDelegate msNativeMethodDelegate,
      File internalFilesDir) {
    this.executor = executor;
    this.mainThread = mainThread;
    this.minesweeperLogger = minesweeperLogger;
    this.msNativeMethodDelegate = msNativeMethodDelegate;
    this.internalFilesDir = internalFilesDir;
    initialized = (Ms.State.NONE);
  }

  public interface InitializedCallback {
    public void onInitialized();
  }

  /**
   * The listeners are replaced on every call, but only the first call starts native init. In
   * STARTING the new callback waits for writeback, and in CALLED_BACK it fires at once, on the
   * caller's thread.
   */
  synchronized void initialize(Application application,
      DataListener callback, Ms.InitializedCallback initializedCallback) {
    this.callback = callback;
    this.initializedCallback = initializedCallback;
    if (initialized == Ms.State.NONE) {
      initialized = Ms.State.STARTING;
      minesweeperLogger.logMinesweeperEvent("Initializing Minesweeper");
      // Runs ms_init off the calling thread, which still holds this monitor only while starting
      // the thread.
      Thread thread = new Thread(() -> {
        minesweeperLogger.logMinesweeperEvent("Starting ms checks");
        msNativeMethodDelegate.ms_init(Ms.this, application);
      }, "Sq-ms");
      thread.start();
    } else if (initialized == Ms.State.CALLED_BACK) {
      if (this.initializedCallback != null) {
        this.initializedCallback.onInitialized();
      }
    }
  }

  synchronized void clearListeners() {
    callback = null;
    initializedCallback = null;
  }

  public boolean isInitialized() {
    return initialized == (Ms.State.CALLED_BACK);
  }

  public void onResume() {
    if (!isInitialized()) {
      return;
    }
    // Cancels a pause still inside its grace period; ms_resume is queued whether or not the pause
    // already ran.
    if (timer != null) {
      timer.cancel();
    }
    executor.execute(Ms::ms_resume);
  }

  public void onPause() {
    if (!isInitialized()) {
      return;
    }
    // A daemon timer, so the pending pause does not keep the process's threads alive.
    timer = new Timer("ms_assassin", true);
    timer.schedule(new Ms.PauseTask(), GRACE_PERIOD_MILLIS);
  }

  public void updateTicketAsync() {
    ms_update_ticket_async();
  }

  public long getNonce() {
    return ms_get_nonce();
  }

  public void passDataToMinesweeper(final byte[] data) {
    // A shut-down executor may reject execute, so the data is dropped and logged instead.
    if (executor.isShutdown() || executor.isTerminated()) {
      minesweeperLogger.logMinesweeperEvent(
          "Exiting 'passDataToMinesweeper' early as executor is shutdown or terminated.");
      return;
    }

    executor.execute(() -> {
      // Empty arrays never reach ms_pass_data.
      if (data.length > 0) {
        ms_pass_data(data);
      }
    });
  }

  @Override public void addStatusListener(NativeAppFunctionStatusListener listener) {
    msNativeMethodDelegate.ms_disabled_status_add_listener(listener);
  }

  @Override public void removeStatusListener(NativeAppFunctionStatusListener listener) {
    msNativeMethodDelegate.ms_disabled_status_remove_listener(listener);
  }

  /**
   * The first call marks initialization complete and fires the stored callback once, clearing it.
   * Every call, including the first, forwards data to the listener.
   */
  @SuppressWarnings("unused") synchronized void writeback(byte[] data) {
    if (initialized != (Ms.State.CALLED_BACK)) {
      initialized = Ms.State.CALLED_BACK;
      if (initializedCallback != null) {
        initializedCallback.onInitialized();
      }
      initializedCallback = null;
    }

    // The listener is read under the lock when the post runs, not when it is queued, so
    // clearListeners before delivery suppresses it.
    mainThread.post(() -> {
      Minesweeper.DataListener listener;
      synchronized (Ms.this) {
        listener = callback;
      }
      if (listener != null) {
        listener.passDataToServer(data, Ms.this);
      }
    });
  }

  @SuppressWarnings("unused")
  public boolean writeFile(String filename, byte[] data, boolean append) {
    File file = new File(internalFilesDir, filename);
    FileOutputStream outputStream = null;

    try {
      outputStream = new FileOutputStream(file, append);
      outputStream.write(data);
      return true;
    } catch (IOException e) {
      minesweeperLogger.logMinesweeperEvent("failed to open file for minesweeper");
      return false;
    } finally {
      Streams.closeQuietly(outputStream);
    }
  }

  private class PauseTask extends TimerTask {
    @Override public void run() {
      // Same shutdown guard as passDataToMinesweeper, because the timer may fire after the
      // executor stopped.
      if (executor.isShutdown() || executor.isTerminated()) {
        minesweeperLogger.logMinesweeperEvent("Exiting 'PauseTask.run' early as executor is shutdown or terminated.");
        return;
      }
      executor.execute(() -> ms_pause());
    }
  }
}
