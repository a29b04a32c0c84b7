/*
 * Adapts the module's provideSwipeEventLogger to a Factory. It calls the module on every get()
 * with no caching and rejects a null logger.
 */
package com.squareup.squarewave.library;

import com.squareup.logging.SwipeEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquarewaveLibraryModule_ProvideSwipeEventLoggerFactory implements Factory<SwipeEventLogger> {
  private final SquarewaveLibraryModule module;

  public SquarewaveLibraryModule_ProvideSwipeEventLoggerFactory(SquarewaveLibraryModule module) {
    this.module = module;
  }

  @Override
  public SwipeEventLogger get() {
    return provideSwipeEventLogger(module);
  }

  public static SquarewaveLibraryModule_ProvideSwipeEventLoggerFactory create(SquarewaveLibraryModule module) {
    return new SquarewaveLibraryModule_ProvideSwipeEventLoggerFactory(module);
  }

  /** Proxies {@link SquarewaveLibraryModule#provideSwipeEventLogger()}. */
  public static SwipeEventLogger provideSwipeEventLogger(SquarewaveLibraryModule instance) {
    // The event forwarder and the squarewave decoder each request a logger, so this check runs
    // once for each of them.
    return Preconditions.checkNotNullFromProvides(instance.provideSwipeEventLogger());
  }
}
