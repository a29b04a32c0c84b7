/*
 * Assembles the PaymentProcessor binding for Dagger from five providers. The listeners, card
 * reader info, mag-swipe failure filter and firmware updater are resolved on each get(), while the
 * CardReaderDispatch provider is forwarded as is to CardReaderModule.providePaymentProcessor. The
 * module's result is null-checked before it is returned, and create or the static method let
 * callers build the factory or invoke the binding directly.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardReaderModule_ProvidePaymentProcessorFactory implements Factory<PaymentProcessor> {
  private final Provider<RealCardReaderListeners> cardReaderListenersProvider;
  /**
   * Kept as a Provider and never called here; the module receives the provider itself, so when and
   * whether a dispatch is obtained is up to CardReaderModule.providePaymentProcessor.
   */
  private final Provider<CardReaderDispatch> cardReaderProvider;
  private final Provider<CardReaderInfo> cardReaderInfoProvider;
  private final Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider;
  private final Provider<FirmwareUpdater> firmwareUpdaterProvider;

  public CardReaderModule_ProvidePaymentProcessorFactory(
      Provider<RealCardReaderListeners> cardReaderListenersProvider,
      Provider<CardReaderDispatch> cardReaderProvider,
      Provider<CardReaderInfo> cardReaderInfoProvider,
      Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider,
      Provider<FirmwareUpdater> firmwareUpdaterProvider) {
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.cardReaderProvider = cardReaderProvider;
    this.cardReaderInfoProvider = cardReaderInfoProvider;
    this.magSwipeFailureFilterProvider = magSwipeFailureFilterProvider;
    this.firmwareUpdaterProvider = firmwareUpdaterProvider;
  }

  @Override
  public PaymentProcessor get() {
    // The argument order must match providePaymentProcessor's parameters: listeners, dispatch
    // provider, info, filter, updater.
    return providePaymentProcessor(cardReaderListenersProvider.get(), cardReaderProvider, cardReaderInfoProvider.get(), magSwipeFailureFilterProvider.get(), firmwareUpdaterProvider.get());
  }

  public static CardReaderModule_ProvidePaymentProcessorFactory create(
      Provider<RealCardReaderListeners> cardReaderListenersProvider,
      Provider<CardReaderDispatch> cardReaderProvider,
      Provider<CardReaderInfo> cardReaderInfoProvider,
      Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider,
      Provider<FirmwareUpdater> firmwareUpdaterProvider) {
    return new CardReaderModule_ProvidePaymentProcessorFactory(cardReaderListenersProvider, cardReaderProvider, cardReaderInfoProvider, magSwipeFailureFilterProvider, firmwareUpdaterProvider);
  }

  /**
   * Takes resolved values for every dependency except the dispatch, which stays a Provider.
   */
  public static PaymentProcessor providePaymentProcessor(RealCardReaderListeners cardReaderListeners,
      Provider<CardReaderDispatch> cardReaderProvider, CardReaderInfo cardReaderInfo,
      MagSwipeFailureFilter magSwipeFailureFilter, FirmwareUpdater firmwareUpdater) {
    return Preconditions.checkNotNull(CardReaderModule.providePaymentProcessor(cardReaderListeners, cardReaderProvider, cardReaderInfo, magSwipeFailureFilter, firmwareUpdater),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
