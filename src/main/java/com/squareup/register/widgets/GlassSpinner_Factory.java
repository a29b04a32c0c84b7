package com.squareup.register.widgets;

import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory: every get() builds a new GlassSpinner on the main thread and scheduler its
 * providers give, with no caching or scoping done here.
 */
public final class GlassSpinner_Factory implements Factory<GlassSpinner> {
  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public GlassSpinner_Factory(Provider<MainThread> mainThreadProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public GlassSpinner get() {
    return newInstance(mainThreadProvider.get(), mainSchedulerProvider.get());
  }

  public static GlassSpinner_Factory create(Provider<MainThread> mainThreadProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new GlassSpinner_Factory(mainThreadProvider, mainSchedulerProvider);
  }

  public static GlassSpinner newInstance(MainThread mainThread, Scheduler mainScheduler) {
    return new GlassSpinner(mainThread, mainScheduler);
  }
}
