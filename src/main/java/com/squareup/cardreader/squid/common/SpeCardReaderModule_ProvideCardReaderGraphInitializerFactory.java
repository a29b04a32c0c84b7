/*
 * Dagger factory for the graph initializer. get() calls the module every time, so each call yields
 * a new initializer whose initialize and destroy hooks are empty. create() hands out a single
 * instance held in a nested class, which is initialized on first use.
 */
package com.squareup.cardreader.squid.common;

import com.squareup.cardreader.CardReaderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeCardReaderModule_ProvideCardReaderGraphInitializerFactory implements Factory<CardReaderFactory.CardReaderGraphInitializer> {
  @Override
  public CardReaderFactory.CardReaderGraphInitializer get() {
    return provideCardReaderGraphInitializer();
  }

  public static SpeCardReaderModule_ProvideCardReaderGraphInitializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardReaderFactory.CardReaderGraphInitializer provideCardReaderGraphInitializer() {
    // The module's result is checked against null, and a null result throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(SpeCardReaderModule.provideCardReaderGraphInitializer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SpeCardReaderModule_ProvideCardReaderGraphInitializerFactory INSTANCE = new SpeCardReaderModule_ProvideCardReaderGraphInitializerFactory();
  }
}
