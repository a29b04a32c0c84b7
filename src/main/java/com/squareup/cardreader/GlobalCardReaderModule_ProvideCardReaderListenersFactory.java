/*
 * Dagger factory for CardReaderListeners. It holds the module and a provider of
 * RealCardReaderListeners. On get it resolves the real listeners and passes them to the module
 * method, which returns that same object typed as the interface. Any null result is rejected with
 * the given message.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalCardReaderModule_ProvideCardReaderListenersFactory
    implements Factory<CardReaderListeners> {
  private final GlobalCardReaderModule module;
  private final Provider<RealCardReaderListeners> realCardReaderListenersProvider;

  public GlobalCardReaderModule_ProvideCardReaderListenersFactory(
      GlobalCardReaderModule module,
      Provider<RealCardReaderListeners> realCardReaderListenersProvider) {
    this.module = module;
    this.realCardReaderListenersProvider = realCardReaderListenersProvider;
  }

  @Override
  public CardReaderListeners get() {
    // The concrete listeners are resolved on each get, so the interface carries whatever lifetime
    // the RealCardReaderListeners binding has.
    return provideCardReaderListeners(module, realCardReaderListenersProvider.get());
  }

  public static GlobalCardReaderModule_ProvideCardReaderListenersFactory create(
      GlobalCardReaderModule module,
      Provider<RealCardReaderListeners> realCardReaderListenersProvider) {
    return new GlobalCardReaderModule_ProvideCardReaderListenersFactory(
        module, realCardReaderListenersProvider);
  }

  public static CardReaderListeners provideCardReaderListeners(
      GlobalCardReaderModule instance,
      RealCardReaderListeners realCardReaderListeners) {
    return Preconditions.checkNotNull(instance.provideCardReaderListeners(realCardReaderListeners), "Cannot return null from a non-@Nullable @Provides method");
  }
}
