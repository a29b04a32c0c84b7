/*
 * Factory that builds a new BarcodeScannerTracker on each get call, taking a MainThread from its
 * provider at that moment. create returns a new factory each time, and newInstance builds a
 * tracker directly from a given MainThread.
 */
package com.squareup.barcodescanners;

import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeScannerTracker_Factory implements Factory<BarcodeScannerTracker> {
  private final Provider<MainThread> mainThreadProvider;

  public BarcodeScannerTracker_Factory(Provider<MainThread> mainThreadProvider) {
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public BarcodeScannerTracker get() {
    return newInstance(mainThreadProvider.get());
  }

  public static BarcodeScannerTracker_Factory create(Provider<MainThread> mainThreadProvider) {
    return new BarcodeScannerTracker_Factory(mainThreadProvider);
  }

  public static BarcodeScannerTracker newInstance(MainThread mainThread) {
    return new BarcodeScannerTracker(mainThread);
  }
}
