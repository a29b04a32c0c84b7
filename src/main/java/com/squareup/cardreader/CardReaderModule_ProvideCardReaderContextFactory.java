/*
 * Produces the CardReaderContext that bundles one reader's id, CardReader, info, dispatch and
 * graph initializer. On every call, get() resolves all five providers and passes them through the
 * static provideCardReaderContext to CardReaderModule.provideCardReaderContext, which throws a
 * NullPointerException instead of returning null. Each parameter has a distinct type, so a
 * misordered argument in get() fails to compile rather than silently mixing dependencies up.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardReaderModule_ProvideCardReaderContextFactory implements Factory<CardReaderContext> {
  private final Provider<CardReaderId> cardReaderIdProvider;

  private final Provider<CardReader> cardReaderProvider;

  private final Provider<CardReaderInfo> cardReaderInfoProvider;

  private final Provider<CardReaderDispatch> cardReaderDispatchProvider;

  private final Provider<CardReaderFactory.CardReaderGraphInitializer> cardReaderGraphInitializerProvider;

  public CardReaderModule_ProvideCardReaderContextFactory(
      Provider<CardReaderId> cardReaderIdProvider, Provider<CardReader> cardReaderProvider,
      Provider<CardReaderInfo> cardReaderInfoProvider,
      Provider<CardReaderDispatch> cardReaderDispatchProvider,
      Provider<CardReaderFactory.CardReaderGraphInitializer> cardReaderGraphInitializerProvider) {
    this.cardReaderIdProvider = cardReaderIdProvider;
    this.cardReaderProvider = cardReaderProvider;
    this.cardReaderInfoProvider = cardReaderInfoProvider;
    this.cardReaderDispatchProvider = cardReaderDispatchProvider;
    this.cardReaderGraphInitializerProvider = cardReaderGraphInitializerProvider;
  }

  @Override
  public CardReaderContext get() {
    // All five providers are called in declaration order before the module method runs; an
    // exception from any of them aborts the call with no context built.
    return provideCardReaderContext(cardReaderIdProvider.get(), cardReaderProvider.get(), cardReaderInfoProvider.get(), cardReaderDispatchProvider.get(), cardReaderGraphInitializerProvider.get());
  }

  public static CardReaderModule_ProvideCardReaderContextFactory create(
      Provider<CardReaderId> cardReaderIdProvider, Provider<CardReader> cardReaderProvider,
      Provider<CardReaderInfo> cardReaderInfoProvider,
      Provider<CardReaderDispatch> cardReaderDispatchProvider,
      Provider<CardReaderFactory.CardReaderGraphInitializer> cardReaderGraphInitializerProvider) {
    return new CardReaderModule_ProvideCardReaderContextFactory(cardReaderIdProvider, cardReaderProvider, cardReaderInfoProvider, cardReaderDispatchProvider, cardReaderGraphInitializerProvider);
  }

  /**
   * Usable with already-resolved values, bypassing the providers entirely; the null check is the
   * only logic added on top of the module method.
   */
  public static CardReaderContext provideCardReaderContext(CardReaderId cardReaderId,
      CardReader cardReader, CardReaderInfo cardReaderInfo, CardReaderDispatch cardReaderDispatch,
      CardReaderFactory.CardReaderGraphInitializer cardReaderGraphInitializer) {
    return Preconditions.checkNotNull(
        CardReaderModule.provideCardReaderContext(cardReaderId, cardReader, cardReaderInfo, cardReaderDispatch, cardReaderGraphInitializer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
