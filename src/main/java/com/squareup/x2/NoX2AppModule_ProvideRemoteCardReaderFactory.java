package com.squareup.x2;

import com.squareup.cardreader.BranRemoteCardReader;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves both dependencies from their providers on every get, so each call builds a new reader.
 */
public final class NoX2AppModule_ProvideRemoteCardReaderFactory implements Factory<BranRemoteCardReader> {
  private final Provider<CardReaderInfo> cardReaderInfoProvider;

  private final Provider<CardReaderId> cardReaderIdProvider;

  public NoX2AppModule_ProvideRemoteCardReaderFactory(Provider<CardReaderInfo> cardReaderInfoProvider, Provider<CardReaderId> cardReaderIdProvider) {
    this.cardReaderInfoProvider = cardReaderInfoProvider;
    this.cardReaderIdProvider = cardReaderIdProvider;
  }

  @Override
  public BranRemoteCardReader get() {
    // Each call fetches fresh values from both providers and creates a new reader.
    return provideRemoteCardReader(cardReaderInfoProvider.get(), cardReaderIdProvider.get());
  }

  public static NoX2AppModule_ProvideRemoteCardReaderFactory create(Provider<CardReaderInfo> cardReaderInfoProvider, Provider<CardReaderId> cardReaderIdProvider) {
    return new NoX2AppModule_ProvideRemoteCardReaderFactory(cardReaderInfoProvider, cardReaderIdProvider);
  }

  public static BranRemoteCardReader provideRemoteCardReader(CardReaderInfo cardReaderInfo, CardReaderId cardReaderId) {
    // Fails fast with this message if the module method ever returns null.
    return Preconditions.checkNotNull(NoX2AppModule.provideRemoteCardReader(cardReaderInfo, cardReaderId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
