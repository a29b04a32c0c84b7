/*
 * Dagger factory for the LocalCardReader binding. It keeps four providers, one for each
 * constructor argument of LocalCardReader. On each get() it draws a value from each in a fixed
 * order, then calls X2LocalCardReaderModule.provideLocalCardReader through a static proxy. The
 * proxy checks the result for null, so consumers of this binding, including the CardReader
 * factory, never receive null from it.
 */
package com.squareup.cardreader.squid.x2;

import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderInitializer;
import com.squareup.cardreader.FirmwareUpdater;
import com.squareup.cardreader.LocalCardReader;
import com.squareup.cardreader.PaymentProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class X2LocalCardReaderModule_ProvideLocalCardReaderFactory
    implements Factory<LocalCardReader> {
  /**
   * Each provider is stored, not resolved, at construction; values are fetched only when get()
   * runs.
   */
  private final Provider<CardReaderInfo> cardReaderInfoProvider;

  private final Provider<CardReaderInitializer> cardReaderInitializerProvider;

  private final Provider<FirmwareUpdater> firmwareUpdaterProvider;

  private final Provider<PaymentProcessor> paymentProcessorProvider;

  public X2LocalCardReaderModule_ProvideLocalCardReaderFactory(
      Provider<CardReaderInfo> cardReaderInfoProvider,
      Provider<CardReaderInitializer> cardReaderInitializerProvider,
      Provider<FirmwareUpdater> firmwareUpdaterProvider,
      Provider<PaymentProcessor> paymentProcessorProvider) {
    this.cardReaderInfoProvider = cardReaderInfoProvider;
    this.cardReaderInitializerProvider = cardReaderInitializerProvider;
    this.firmwareUpdaterProvider = firmwareUpdaterProvider;
    this.paymentProcessorProvider = paymentProcessorProvider;
  }

  @Override
  public LocalCardReader get() {
    // The four providers are read in argument order: info, initializer, firmware updater, then
    // payment processor. A provider that throws stops the build before the module method runs.
    return provideLocalCardReader(
        cardReaderInfoProvider.get(),
        cardReaderInitializerProvider.get(),
        firmwareUpdaterProvider.get(),
        paymentProcessorProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the providers in the same order and stores
   * them unchanged.
   */
  public static X2LocalCardReaderModule_ProvideLocalCardReaderFactory create(
      Provider<CardReaderInfo> cardReaderInfoProvider,
      Provider<CardReaderInitializer> cardReaderInitializerProvider,
      Provider<FirmwareUpdater> firmwareUpdaterProvider,
      Provider<PaymentProcessor> paymentProcessorProvider) {
    return new X2LocalCardReaderModule_ProvideLocalCardReaderFactory(
        cardReaderInfoProvider,
        cardReaderInitializerProvider,
        firmwareUpdaterProvider,
        paymentProcessorProvider);
  }

  /**
   * Proxies {@link X2LocalCardReaderModule#provideLocalCardReader(CardReaderInfo, CardReaderInitializer, FirmwareUpdater, PaymentProcessor)}.
   */
  public static LocalCardReader provideLocalCardReader(
      CardReaderInfo cardReaderInfo,
      CardReaderInitializer cardReaderInitializer,
      FirmwareUpdater firmwareUpdater,
      PaymentProcessor paymentProcessor) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null. The module always returns a newly constructed LocalCardReader, so each
    // get() yields a separate instance.
    return Preconditions.checkNotNull(
        X2LocalCardReaderModule.provideLocalCardReader(
            cardReaderInfo, cardReaderInitializer, firmwareUpdater, paymentProcessor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
