package com.squareup.statusbar.workers;

import dagger.internal.Factory;

/**
 * Stateless factory shared as one instance; get() still builds a new NoHideStatusBarWorker on
 * every call.
 */
public final class NoHideStatusBarWorker_Factory implements Factory<NoHideStatusBarWorker> {
  @Override public NoHideStatusBarWorker get() {
    return newInstance();
  }

  public static NoHideStatusBarWorker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoHideStatusBarWorker newInstance() {
    return new NoHideStatusBarWorker();
  }

  /**
   * Lazy holder, so the factory instance only exists once create() runs.
   */
  private static final class InstanceHolder {
    private static final NoHideStatusBarWorker_Factory INSTANCE = new NoHideStatusBarWorker_Factory();
  }
}
