/*
 * Adapts the module's provideReaderTypeProvider to a Factory. It calls the module on every get()
 * with no caching and throws if the result is null.
 */
package com.squareup.squarewave.library;

import com.squareup.wavpool.swipe.ReaderTypeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquarewaveLibraryModule_ProvideReaderTypeProviderFactory implements Factory<ReaderTypeProvider> {
  private final SquarewaveLibraryModule module;

  public SquarewaveLibraryModule_ProvideReaderTypeProviderFactory(
      SquarewaveLibraryModule module) {
    this.module = module;
  }

  @Override
  public ReaderTypeProvider get() {
    return provideReaderTypeProvider(module);
  }

  public static SquarewaveLibraryModule_ProvideReaderTypeProviderFactory create(SquarewaveLibraryModule module) {
    return new SquarewaveLibraryModule_ProvideReaderTypeProviderFactory(module);
  }

  /** Proxies {@link SquarewaveLibraryModule#provideReaderTypeProvider()}. */
  public static ReaderTypeProvider provideReaderTypeProvider(SquarewaveLibraryModule instance) {
    // The returned ReaderTypeProvider goes straight to the squarewave decoder, so a null from the
    // module fails here rather than there.
    return Preconditions.checkNotNullFromProvides(instance.provideReaderTypeProvider());
  }
}
