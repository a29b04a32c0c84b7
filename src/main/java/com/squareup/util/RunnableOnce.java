package com.squareup.util;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A {@link Runnable} whose {@link #runOnce()} is called by the first {@link #run()} only; later
 * calls do nothing.
 */
public abstract class RunnableOnce implements Runnable {
  private final AtomicBoolean ran = new AtomicBoolean();

  @Override public final void run() {
    if (ran.compareAndSet(false, true)) {
      runOnce();
    }
  }

  protected abstract void runOnce();
}
