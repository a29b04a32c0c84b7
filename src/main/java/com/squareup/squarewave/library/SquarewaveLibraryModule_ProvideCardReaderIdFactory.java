/*
 * Adapts the module's provideCardReaderId to a Factory. get() calls the module on every request
 * with no caching, and a null result throws.
 */
package com.squareup.squarewave.library;

import com.squareup.cardreader.CardReaderId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquarewaveLibraryModule_ProvideCardReaderIdFactory implements Factory<CardReaderId> {
  private final SquarewaveLibraryModule module;

  public SquarewaveLibraryModule_ProvideCardReaderIdFactory(SquarewaveLibraryModule module) {
    this.module = module;
  }

  @Override
  public CardReaderId get() {
    return provideCardReaderId(module);
  }

  public static SquarewaveLibraryModule_ProvideCardReaderIdFactory create(SquarewaveLibraryModule module) {
    return new SquarewaveLibraryModule_ProvideCardReaderIdFactory(module);
  }

  /** Proxies {@link SquarewaveLibraryModule#provideCardReaderId()}. */
  public static CardReaderId provideCardReaderId(SquarewaveLibraryModule instance) {
    // checkNotNullFromProvides throws on a null return, so consumers of this factory never receive
    // a null id.
    return Preconditions.checkNotNullFromProvides(instance.provideCardReaderId());
  }
}
