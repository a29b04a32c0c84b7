/*
 * Dagger factory that exposes a RealCardReaderFactory as the CardReaderFactory interface. get
 * pulls the real factory from its provider and hands it to Prod's static provider method. That
 * method returns it unchanged, and the result is null-checked.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalCardReaderModule_Prod_ProvideCardReaderFactoryFactory
    implements Factory<CardReaderFactory> {
  private final Provider<RealCardReaderFactory> realCardReaderFactoryProvider;

  public GlobalCardReaderModule_Prod_ProvideCardReaderFactoryFactory(
      Provider<RealCardReaderFactory> realCardReaderFactoryProvider) {
    this.realCardReaderFactoryProvider = realCardReaderFactoryProvider;
  }

  @Override
  public CardReaderFactory get() {
    return provideCardReaderFactory(realCardReaderFactoryProvider.get());
  }

  public static GlobalCardReaderModule_Prod_ProvideCardReaderFactoryFactory create(
      Provider<RealCardReaderFactory> realCardReaderFactoryProvider) {
    return new GlobalCardReaderModule_Prod_ProvideCardReaderFactoryFactory(realCardReaderFactoryProvider);
  }

  /**
   * No module instance is needed because Prod's provider method is static.
   */
  public static CardReaderFactory provideCardReaderFactory(RealCardReaderFactory realCardReaderFactory) {
    return Preconditions.checkNotNull(GlobalCardReaderModule.Prod.provideCardReaderFactory(realCardReaderFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
