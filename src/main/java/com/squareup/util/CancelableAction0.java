package com.squareup.util;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Phaser;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.functions.Action0;

/**
 * Wraps an {@link Action0} so that new calls can be globally disabled and currently running
 * calls can be awaited.
 */
public class CancelableAction0 implements Action0 {

  /** Something to lock on for enabling / disabling. */
  private static final Object enableDisableLock = new Object();

  /**
   * Each instance only transitions from enabled to disabled; re-enabling replaces the instance.
   */
  private static volatile AtomicBoolean rxActionsEnabled = new AtomicBoolean(true);

  /**
   * Starts with one registered party, owned by disableAndAwaitTermination, which arrives on it so
   * an advance means every running call has deregistered.
   */
  private static final Phaser phaser = new Phaser(1);

  /**
   * Maps each running call to its thread so its stack can be captured on timeout.
   */
  private static final Map<CancelableAction0, Thread> actionsInProgress = new ConcurrentHashMap<>();

  private final Action0 delegate;
  /**
   * Captured at wrap() time, so a wrapper disabled once stays disabled even after
   * enableNewActions() swaps in a new flag.
   */
  private final AtomicBoolean enabled;
  private final long createdAt;

  private long startedRunningAt; // Only informational.

  private CancelableAction0(Action0 delegate, AtomicBoolean enabled) {
    this.createdAt = SystemClock.uptimeMillis();
    this.delegate = delegate;
    this.enabled = enabled;
  }

  @Override public void call() {
    // There can be multiple of me running at a time. The phaser counts how many there are.
    synchronized (phaser) {
      // Checking and registering under the same lock as the disable step means no call can
      // register after disabling has finished, so the await cannot miss it.
      if (!enabled.get()) {
        return;
      }
      phaser.register();
    }
    try {
      // Put my thread on trial so we can dump its stack if disableAndAwaitTermination times out.
      actionsInProgress.put(this, Thread.currentThread());
      startedRunningAt = SystemClock.uptimeMillis();
      delegate.call();
    } finally {
      // Get off trial.
      actionsInProgress.remove(this);
      // Runs even if the delegate throws, so a failing action never blocks the phase from
      // advancing.
      phaser.arriveAndDeregister();
    }
  }

  /**
   * Prevent further calls to {@link #call()} and wait for any currently running to finish. This
   * method can only be called after it was enabled and must be turned back on by calling {@link
   * #enableNewActions()}.
   *
   * @throws RuntimeException if running actions did not terminate before timeout or the wait was
   * interrupted.
   * @throws IllegalStateException if called twice in a row without an intermediate call to {@link
   * #enableNewActions()}.
   */
  public static void disableAndAwaitTermination(long timeout, TimeUnit unit) {
    synchronized (enableDisableLock) {
      Preconditions.checkState(rxActionsEnabled.get(), "Already disabled.");
      synchronized (phaser) {
        // Set under the phaser lock so it cannot interleave with a call's check-then-register.
        rxActionsEnabled.set(false);
      }
      try {
        // Arrives for the initial party and waits for the others; only the phase number is
        // awaited, so the initial party is never deregistered.
        phaser.awaitAdvanceInterruptibly(phaser.arrive(), timeout, unit);
      } catch (InterruptedException e) {
        // Restores the interrupt status before wrapping the exception.
        Thread.currentThread().interrupt();
        throw new RuntimeException("Actions did not terminate before interrupted.", e);
      } catch (TimeoutException e) {
        long now = SystemClock.uptimeMillis();
        RuntimeException first = null;
        // Builds one exception per hung action, each chained to the previous one as its cause,
        // with that thread's stack attached.
        for (Map.Entry<CancelableAction0, Thread> entry : actionsInProgress.entrySet()) {
          CancelableAction0 action = entry.getKey();
          Thread thread = entry.getValue();
          StackTraceElement[] stackTraceElements = thread.getStackTrace();
          long waitedMsec = action.startedRunningAt - action.createdAt;
          long laggedMsec = now - action.startedRunningAt;
          String message = "Action " + action.delegate + " started after " + waitedMsec + "ms "
              + "and running for " + laggedMsec + "ms on thread [" + thread.getName() + "]";
          RuntimeException last;
          if (first != null) {
            last = new RuntimeException(message, first);
          } else {
            last = new RuntimeException(message);
          }
          last.setStackTrace(stackTraceElements);
          first = last;
        }
        throw new RuntimeException(
            "Actions did not terminate before timeout. Each cause shows where each action was "
                + "hanging", first);
      }
    } // End synchronized
  }

  /**
   * Allow {@link #call()} to invoke its delegate. This cannot be called twice in a row without an
   * intermediate call to {@link #disableAndAwaitTermination(long, TimeUnit)}.
   *
   * @throws IllegalStateException if called twice in a row without an intermediate call to {@link
   * #disableAndAwaitTermination(long, TimeUnit)}.
   */
  public static void enableNewActions() {
    synchronized (enableDisableLock) {
      Preconditions.checkState(!rxActionsEnabled.get(), "Already enabled.");
      // A fresh flag leaves earlier wrappers permanently disabled; only wrappers made from now on
      // run.
      rxActionsEnabled = new AtomicBoolean(true);
    }
  }

  public static Action0 wrap(Action0 action) {
    // Binds the wrapper to whichever flag is current at wrap time.
    return new CancelableAction0(action, rxActionsEnabled);
  }
}
