/*
 * Adapts the module's provideMessenger to a Factory. Each get() calls the module again, so the
 * module alone decides whether callers share one messenger, and a null result throws.
 */
package com.squareup.squarewave.library;

import com.squareup.cardreader.SingleCardreaderMessenger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquarewaveLibraryModule_ProvideMessengerFactory implements Factory<SingleCardreaderMessenger> {
  private final SquarewaveLibraryModule module;

  public SquarewaveLibraryModule_ProvideMessengerFactory(SquarewaveLibraryModule module) {
    this.module = module;
  }

  @Override
  public SingleCardreaderMessenger get() {
    return provideMessenger(module);
  }

  public static SquarewaveLibraryModule_ProvideMessengerFactory create(SquarewaveLibraryModule module) {
    return new SquarewaveLibraryModule_ProvideMessengerFactory(module);
  }

  /** Proxies {@link SquarewaveLibraryModule#provideMessenger()}. */
  public static SingleCardreaderMessenger provideMessenger(SquarewaveLibraryModule instance) {
    // A null from the module fails here rather than later, inside the sample processor or R4
    // decoder that would hold it.
    return Preconditions.checkNotNullFromProvides(instance.provideMessenger());
  }
}
