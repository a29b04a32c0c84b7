/*
 * Dagger factory for StoredCardReaders that holds one Provider per constructor argument and builds
 * an instance from freshly fetched Provider values.
 */
package com.squareup.ui.settings.paymentdevices;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.cardreader.SavedCardReader;
import com.squareup.ui.settings.paymentdevices.pairing.CardReaderMessages;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class StoredCardReaders_Factory implements Factory<StoredCardReaders> {
  private final Provider<CardReaderMessages> cardReaderMessagesProvider;

  private final Provider<Preference<Map<String, SavedCardReader>>> savedCardReaderProvider;

  public StoredCardReaders_Factory(
      Provider<CardReaderMessages> cardReaderMessagesProvider,
      Provider<Preference<Map<String, SavedCardReader>>> savedCardReaderProvider) {
    this.cardReaderMessagesProvider = cardReaderMessagesProvider;
    this.savedCardReaderProvider = savedCardReaderProvider;
  }

  @Override
  public StoredCardReaders get() {
    // Each call constructs a new StoredCardReaders, so any sharing of one instance has to come
    // from outside this class.
    return newInstance(cardReaderMessagesProvider.get(), savedCardReaderProvider.get());
  }

  public static StoredCardReaders_Factory create(
      Provider<CardReaderMessages> cardReaderMessagesProvider,
      Provider<Preference<Map<String, SavedCardReader>>> savedCardReaderProvider) {
    return new StoredCardReaders_Factory(cardReaderMessagesProvider, savedCardReaderProvider);
  }

  /**
   * Builds an instance directly from ready values without going through Providers.
   */
  public static StoredCardReaders newInstance(
      CardReaderMessages cardReaderMessages,
      Preference<Map<String, SavedCardReader>> savedCardReader) {
    return new StoredCardReaders(cardReaderMessages, savedCardReader);
  }
}
