/*
 * Supplies a BranRemoteCardReader by passing a CardReaderInfo and a CardReaderId to the
 * CardreadersLegacyNoPosModule singleton. Both values are fetched from their providers on every
 * get(), so each reader is built from whatever info and id the graph supplies at that moment. A
 * null result raises NullPointerException.
 */
package com.squareup.cdx.cardreaders;

import com.squareup.cardreader.BranRemoteCardReader;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardreadersLegacyNoPosModule_ProvideRemoteCardReaderFactory implements Factory<BranRemoteCardReader> {
  private final Provider<CardReaderInfo> cardReaderInfoProvider;

  private final Provider<CardReaderId> cardReaderIdProvider;

  public CardreadersLegacyNoPosModule_ProvideRemoteCardReaderFactory(
      Provider<CardReaderInfo> cardReaderInfoProvider,
      Provider<CardReaderId> cardReaderIdProvider) {
    this.cardReaderInfoProvider = cardReaderInfoProvider;
    this.cardReaderIdProvider = cardReaderIdProvider;
  }

  @Override
  public BranRemoteCardReader get() {
    // The info is resolved before the id, matching the parameter order of provideRemoteCardReader.
    return provideRemoteCardReader(cardReaderInfoProvider.get(), cardReaderIdProvider.get());
  }

  public static CardreadersLegacyNoPosModule_ProvideRemoteCardReaderFactory create(
      Provider<CardReaderInfo> cardReaderInfoProvider,
      Provider<CardReaderId> cardReaderIdProvider) {
    return new CardreadersLegacyNoPosModule_ProvideRemoteCardReaderFactory(cardReaderInfoProvider, cardReaderIdProvider);
  }

  public static BranRemoteCardReader provideRemoteCardReader(CardReaderInfo cardReaderInfo,
      CardReaderId cardReaderId) {
    // The module is reached through its INSTANCE field, so this static method needs no factory
    // object and can be called directly with values the caller already holds.
    return Preconditions.checkNotNull(CardreadersLegacyNoPosModule.INSTANCE.provideRemoteCardReader(cardReaderInfo, cardReaderId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
