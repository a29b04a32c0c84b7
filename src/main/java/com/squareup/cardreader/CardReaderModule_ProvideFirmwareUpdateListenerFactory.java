/*
 * Derives the CardReaderDispatch.FirmwareUpdateListener from a FirmwareUpdater: get() resolves the
 * updater from its provider and passes it to CardReaderModule.provideFirmwareUpdateListener, and a
 * null return throws NullPointerException.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardReaderModule_ProvideFirmwareUpdateListenerFactory implements Factory<CardReaderDispatch.FirmwareUpdateListener> {
  private final Provider<FirmwareUpdater> firmwareUpdaterProvider;

  public CardReaderModule_ProvideFirmwareUpdateListenerFactory(
      Provider<FirmwareUpdater> firmwareUpdaterProvider) {
    this.firmwareUpdaterProvider = firmwareUpdaterProvider;
  }

  @Override
  public CardReaderDispatch.FirmwareUpdateListener get() {
    return provideFirmwareUpdateListener(firmwareUpdaterProvider.get());
  }

  public static CardReaderModule_ProvideFirmwareUpdateListenerFactory create(
      Provider<FirmwareUpdater> firmwareUpdaterProvider) {
    return new CardReaderModule_ProvideFirmwareUpdateListenerFactory(firmwareUpdaterProvider);
  }

  /**
   * Static form for an already-resolved updater; it adds nothing but the null check around the
   * module call.
   */
  public static CardReaderDispatch.FirmwareUpdateListener provideFirmwareUpdateListener(
      FirmwareUpdater firmwareUpdater) {
    return Preconditions.checkNotNull(
        CardReaderModule.provideFirmwareUpdateListener(firmwareUpdater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
