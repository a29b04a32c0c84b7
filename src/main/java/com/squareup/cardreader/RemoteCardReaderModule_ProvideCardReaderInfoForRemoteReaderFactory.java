/*
 * Supplies the remote reader's CardReaderInfo by passing the id from its provider to
 * RemoteCardReaderModule. That module builds an info with connection type AUDIO and two null
 * arguments. Each get resolves the id again and builds a new info.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteCardReaderModule_ProvideCardReaderInfoForRemoteReaderFactory implements Factory<CardReaderInfo> {
  private final Provider<CardReaderId> cardReaderIdProvider;

  public RemoteCardReaderModule_ProvideCardReaderInfoForRemoteReaderFactory(Provider<CardReaderId> cardReaderIdProvider) {
    this.cardReaderIdProvider = cardReaderIdProvider;
  }

  @Override
  public CardReaderInfo get() {
    return provideCardReaderInfoForRemoteReader(cardReaderIdProvider.get());
  }

  public static RemoteCardReaderModule_ProvideCardReaderInfoForRemoteReaderFactory create(Provider<CardReaderId> cardReaderIdProvider) {
    return new RemoteCardReaderModule_ProvideCardReaderInfoForRemoteReaderFactory(cardReaderIdProvider);
  }

  public static CardReaderInfo provideCardReaderInfoForRemoteReader(CardReaderId id) {
    // A null return from the module method fails here with the given message, because the binding
    // is not declared @Nullable.
    return Preconditions.checkNotNull(RemoteCardReaderModule.provideCardReaderInfoForRemoteReader(id), "Cannot return null from a non-@Nullable @Provides method");
  }
}
