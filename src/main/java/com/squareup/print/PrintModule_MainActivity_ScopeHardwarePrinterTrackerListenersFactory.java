/*
 * Builds a mortar Scoped object for the main activity. It takes a HardwarePrinterTracker and a set
 * of its listeners from two providers and hands both to
 * PrintModule.MainActivity.scopeHardwarePrinterTrackerListeners. get() and the static helper
 * follow one path, so a caller that already holds the two values can skip the providers. A null
 * from the module method becomes a NullPointerException instead of reaching the injector.
 */
package com.squareup.print;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import shadow.mortar.Scoped;

public final class PrintModule_MainActivity_ScopeHardwarePrinterTrackerListenersFactory implements Factory<Scoped> {
  private final Provider<HardwarePrinterTracker> hardwarePrinterTrackerProvider;

  private final Provider<Set<HardwarePrinterTracker.Listener>> hardwarePrinterTrackerListenersProvider;

  public PrintModule_MainActivity_ScopeHardwarePrinterTrackerListenersFactory(
      Provider<HardwarePrinterTracker> hardwarePrinterTrackerProvider,
      Provider<Set<HardwarePrinterTracker.Listener>> hardwarePrinterTrackerListenersProvider) {
    this.hardwarePrinterTrackerProvider = hardwarePrinterTrackerProvider;
    this.hardwarePrinterTrackerListenersProvider = hardwarePrinterTrackerListenersProvider;
  }

  @Override
  public Scoped get() {
    // Both providers are asked again on each call, the tracker first and then the listeners, in
    // Java's left-to-right argument order. This class caches no result.
    return scopeHardwarePrinterTrackerListeners(hardwarePrinterTrackerProvider.get(), hardwarePrinterTrackerListenersProvider.get());
  }

  public static PrintModule_MainActivity_ScopeHardwarePrinterTrackerListenersFactory create(
      Provider<HardwarePrinterTracker> hardwarePrinterTrackerProvider,
      Provider<Set<HardwarePrinterTracker.Listener>> hardwarePrinterTrackerListenersProvider) {
    return new PrintModule_MainActivity_ScopeHardwarePrinterTrackerListenersFactory(hardwarePrinterTrackerProvider, hardwarePrinterTrackerListenersProvider);
  }

  public static Scoped scopeHardwarePrinterTrackerListeners(
      HardwarePrinterTracker hardwarePrinterTracker,
      Set<HardwarePrinterTracker.Listener> hardwarePrinterTrackerListeners) {
    return Preconditions.checkNotNull(PrintModule.MainActivity.scopeHardwarePrinterTrackerListeners(hardwarePrinterTracker, hardwarePrinterTrackerListeners), "Cannot return null from a non-@Nullable @Provides method");
  }
}
