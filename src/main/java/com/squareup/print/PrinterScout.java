package com.squareup.print;

import com.squareup.badbus.BadBusRegistrant;
import com.squareup.settings.server.Features;
import com.squareup.thread.executor.MainThread;
import com.squareup.thread.executor.StoppableSerialExecutor;

import java.util.List;

import shadow.timber.log.Timber;

/**
 * Base class for an object that searches (or "scouts") around for {@link HardwarePrinter}s based
 * on an attached device.
 */
public abstract class PrinterScout implements BadBusRegistrant {
  private final StoppableSerialExecutor backgroundExecutor;
  private final MainThread mainThread;
  private final Features features;
  private final Runnable scoutInBackground;

  /** Listens for printer scouting results. */
  public interface ResultListener {
    void onResult(String scoutName, List<HardwarePrinter> results);
  }

  private ResultListener resultListener;

  public abstract void start();

  /**
   * Called to give the scout a chance to stop any activity on the main thread, such as
   * unregistering from a system service. Do not attempt any scouting activity here. That should be
   * done in {@link #shutdownInBackground()}.
   */
  public abstract void stop();

  /**
   * Called on a background thread to give the scout a chance to clean up long running activities
   * (such as socket connections) on a background thread. Never call {@link #scout()} after calling
   * this.
   */
  protected void shutdownInBackground() {
  }

  /**
   * Return the connection type supported by this scout.
   */
  protected abstract ConnectionType getConnectionType();

  protected PrinterScout(
      StoppableSerialExecutor backgroundExecutor,
      MainThread mainThread,
      Features features) {
    this.backgroundExecutor = backgroundExecutor;
    this.mainThread = mainThread;
    this.features = features;
    // Kept in a single field so cancel() can find and remove pending posts of this same instance.
    scoutInBackground = new Runnable() {
      @Override public void run() {
        scoutInBackground();
      }
    };
  }

  // Only logs when printer debugging is enabled.
  protected void debug(String message, Object... args) {
    // Reads the feature flag on every call, so toggling it takes effect without restarting the
    // scout.
    if(features.isEnabled(Features.Feature.PRINTER_DEBUGGING)) {
      Timber.d(message, args);
    }
  }

  protected void verbose(String message, Object... args) {
    if(features.isEnabled(Features.Feature.PRINTER_DEBUGGING)) {
      Timber.v(message, args);
    }
  }

  // Hook run on the main thread after each scouting pass's results are posted.
  protected void onScoutingDone() {

  }

  private void scoutInBackground() {
    postResults(scout());
  }

  /**
   * This is where the sub-class performs the work to scout attached devices for
   * {@link HardwarePrinter}s.
   *
   * @return A list of the attached printers (can be the empty list if no printers found, never
   * null). Will not be called on the main thread.
   */
  protected abstract List<HardwarePrinter> scout();

  /**
   * Posts the specified results to the main thread, and notifies the {@link ResultListener} if the
   * list is not null.
   */
  protected void postResults(final List<HardwarePrinter> results) {
    mainThread.execute(() -> {
      // Null results are not reported but onScoutingDone still runs, so the hook fires after every
      // pass.
      if (results != null && resultListener != null) {
        resultListener.onResult(getClass().getSimpleName(), results);
      }
      onScoutingDone();
    });
  }

  /**
   * Posts a call to {@link #shutdownInBackground()}.
   */
  protected void shutdown() {
    backgroundExecutor.execute(() -> {
      shutdownInBackground();
      // The executor is shut down from its own queue, after cleanup, so tasks posted before it
      // still run.
      backgroundExecutor.shutdown();
    });
  }

  /**
   * Posts a scouting request to the {@link #backgroundExecutor}. Note that, by cancelling any
   * previously pending scouting calls, if this is called in rapid succession, only the most recent
   * call will take place. That can be useful in order to execute time consuming scouting only once
   * for a sequence of sub-scouting activities down the line, or to de-bounce the call altogether.
   */
  protected void postScout() {
    // Cancel-then-post debounces calls: at most one pending scouting pass is queued at a time.
    cancelPendingScouting();
    backgroundExecutor.post(scoutInBackground);
  }

  /**
   * Remove all pending scouting tasks from the {@link #backgroundExecutor}. Useful in case a long
   * delay should be skipped.
   */
  protected void cancelPendingScouting() {
    backgroundExecutor.cancel(scoutInBackground);
  }

  /** Notifies listener of results from this PrinterScout. */
  public void setResultListener(ResultListener resultListener) {
    this.resultListener = resultListener;
  }
}
