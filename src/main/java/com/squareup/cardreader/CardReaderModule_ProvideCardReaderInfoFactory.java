/*
 * Assembles CardReaderInfo from a reader id, a connection type and two strings, an address and a
 * reader name. get() resolves the four providers and forwards them through provideCardReaderInfo
 * to CardReaderModule.provideCardReaderInfo, failing with a NullPointerException on a null result.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardReaderModule_ProvideCardReaderInfoFactory implements Factory<CardReaderInfo> {
  private final Provider<CardReaderId> idProvider;

  private final Provider<CardReaderInfo.ConnectionType> connectionTypeProvider;

  /**
   * addressProvider and readerNameProvider share the type Provider<String>, so only their position
   * in the constructor, create() and get() keeps them apart. Swapping them compiles and silently
   * exchanges the two values.
   */
  private final Provider<String> addressProvider;

  private final Provider<String> readerNameProvider;

  public CardReaderModule_ProvideCardReaderInfoFactory(Provider<CardReaderId> idProvider,
      Provider<CardReaderInfo.ConnectionType> connectionTypeProvider,
      Provider<String> addressProvider, Provider<String> readerNameProvider) {
    this.idProvider = idProvider;
    this.connectionTypeProvider = connectionTypeProvider;
    this.addressProvider = addressProvider;
    this.readerNameProvider = readerNameProvider;
  }

  @Override
  public CardReaderInfo get() {
    return provideCardReaderInfo(idProvider.get(), connectionTypeProvider.get(), addressProvider.get(), readerNameProvider.get());
  }

  public static CardReaderModule_ProvideCardReaderInfoFactory create(
      Provider<CardReaderId> idProvider,
      Provider<CardReaderInfo.ConnectionType> connectionTypeProvider,
      Provider<String> addressProvider, Provider<String> readerNameProvider) {
    return new CardReaderModule_ProvideCardReaderInfoFactory(idProvider, connectionTypeProvider, addressProvider, readerNameProvider);
  }

  public static CardReaderInfo provideCardReaderInfo(CardReaderId cardReaderId,
      CardReaderInfo.ConnectionType connectionType, String address,
      String readerName) {
    return Preconditions.checkNotNull(
        CardReaderModule.provideCardReaderInfo(cardReaderId, connectionType, address, readerName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
