/*
 * Factory for the module's LocalCardReader provider method. It holds one Provider per
 * collaborator, and each get() pulls a value from all four, passes them to the module method and
 * checks the result against null.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalCardReaderModule_ProvideLocalCardReaderFactory implements Factory<LocalCardReader> {
  private final Provider<CardReaderInfo> cardReaderInfoProvider;

  private final Provider<CardReaderInitializer> cardReaderInitializerProvider;

  private final Provider<FirmwareUpdater> firmwareUpdaterProvider;

  private final Provider<PaymentProcessor> paymentProcessorProvider;

  public LocalCardReaderModule_ProvideLocalCardReaderFactory(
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
    // The providers are asked on every call, and the module method constructs a new
    // LocalCardReader each time, so each get() returns a distinct reader.
    return provideLocalCardReader(cardReaderInfoProvider.get(), cardReaderInitializerProvider.get(), firmwareUpdaterProvider.get(), paymentProcessorProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same four providers.
   */
  public static LocalCardReaderModule_ProvideLocalCardReaderFactory create(
      Provider<CardReaderInfo> cardReaderInfoProvider,
      Provider<CardReaderInitializer> cardReaderInitializerProvider,
      Provider<FirmwareUpdater> firmwareUpdaterProvider,
      Provider<PaymentProcessor> paymentProcessorProvider) {
    return new LocalCardReaderModule_ProvideLocalCardReaderFactory(cardReaderInfoProvider, cardReaderInitializerProvider, firmwareUpdaterProvider, paymentProcessorProvider);
  }

  public static LocalCardReader provideLocalCardReader(CardReaderInfo cardReaderInfo,
      CardReaderInitializer cardReaderInitializer, FirmwareUpdater firmwareUpdater,
      PaymentProcessor paymentProcessor) {
    // checkNotNull throws NullPointerException with this message on a null result; the module
    // method shown always returns a newly constructed object, so that branch is not reached
    // through it.
    return Preconditions.checkNotNull(LocalCardReaderModule.provideLocalCardReader(cardReaderInfo, cardReaderInitializer, firmwareUpdater, paymentProcessor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
