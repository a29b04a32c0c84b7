/*
 * Dagger Factory for the CardReaderGraphInitializer binding of
 * BleCardReaderContextComponent.Module. get resolves the BLE initializer from its provider on
 * every call and hands it to the static module method. It does no caching, so how often an
 * instance is shared depends on the provider it wraps.
 */
package com.squareup.cardreader.ble;

import com.squareup.cardreader.CardReaderFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BleCardReaderContextComponent_Module_ProvideCardReaderGraphInitializerFactory implements dagger.internal.Factory<CardReaderFactory.CardReaderGraphInitializer> {
  private final Provider<BleCardReaderGraphInitializer> bleCardReaderGraphInitializerProvider;

  public BleCardReaderContextComponent_Module_ProvideCardReaderGraphInitializerFactory(
      Provider<BleCardReaderGraphInitializer> bleCardReaderGraphInitializerProvider) {
    this.bleCardReaderGraphInitializerProvider = bleCardReaderGraphInitializerProvider;
  }

  @Override
  public CardReaderFactory.CardReaderGraphInitializer get() {
    // Resolves a BleCardReaderGraphInitializer on every call instead of holding one.
    return provideCardReaderGraphInitializer(bleCardReaderGraphInitializerProvider.get());
  }

  public static BleCardReaderContextComponent_Module_ProvideCardReaderGraphInitializerFactory create(
      Provider<BleCardReaderGraphInitializer> bleCardReaderGraphInitializerProvider) {
    return new BleCardReaderContextComponent_Module_ProvideCardReaderGraphInitializerFactory(bleCardReaderGraphInitializerProvider);
  }

  /**
   * Static, because the module method is static and needs no module instance. A null result
   * becomes a NullPointerException carrying the message below.
   */
  public static CardReaderFactory.CardReaderGraphInitializer provideCardReaderGraphInitializer(
      BleCardReaderGraphInitializer bleCardReaderGraphInitializer) {
    return Preconditions.checkNotNull(
        BleCardReaderContextComponent.Module.provideCardReaderGraphInitializer(bleCardReaderGraphInitializer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
