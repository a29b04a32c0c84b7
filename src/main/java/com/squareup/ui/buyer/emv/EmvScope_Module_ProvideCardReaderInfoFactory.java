/*
 * Supplies CardReaderInfo by asking EmvScope.Module to derive it from a CardReader, which is
 * fetched from its provider on every get(). The static create and provideCardReaderInfo let
 * callers build the factory from providers or call the module directly with a reader in hand.
 */
package com.squareup.ui.buyer.emv;

import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmvScope_Module_ProvideCardReaderInfoFactory
    implements Factory<CardReaderInfo> {
  private final EmvScope.Module module;

  private final Provider<CardReader> cardReaderProvider;

  public EmvScope_Module_ProvideCardReaderInfoFactory(
      EmvScope.Module module, Provider<CardReader> cardReaderProvider) {
    this.module = module;
    this.cardReaderProvider = cardReaderProvider;
  }

  @Override
  public CardReaderInfo get() {
    return provideCardReaderInfo(module, cardReaderProvider.get());
  }

  public static EmvScope_Module_ProvideCardReaderInfoFactory create(
      EmvScope.Module module, Provider<CardReader> cardReaderProvider) {
    return new EmvScope_Module_ProvideCardReaderInfoFactory(module, cardReaderProvider);
  }

  public static CardReaderInfo provideCardReaderInfo(
      EmvScope.Module instance, CardReader cardReader) {
    // Same null guard as the other module adapters: a null info from the module throws
    // NullPointerException here rather than being returned.
    return Preconditions.checkNotNull(instance.provideCardReaderInfo(cardReader),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
