/*
 * Adapts EmvScope.Module's provideCardReader method to Dagger's Factory interface, so a CardReader
 * can be built from a CardReaderHub when asked. Each get() fetches the hub from its provider and
 * passes it, with the stored module, to the static provideCardReader, which refuses a null result.
 */
package com.squareup.ui.buyer.emv;

import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmvScope_Module_ProvideCardReaderFactory implements Factory<CardReader> {
  private final EmvScope.Module module;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  public EmvScope_Module_ProvideCardReaderFactory(
      EmvScope.Module module, Provider<CardReaderHub> cardReaderHubProvider) {
    this.module = module;
    this.cardReaderHubProvider = cardReaderHubProvider;
  }

  @Override
  public CardReader get() {
    return provideCardReader(module, cardReaderHubProvider.get());
  }

  public static EmvScope_Module_ProvideCardReaderFactory create(
      EmvScope.Module module, Provider<CardReaderHub> cardReaderHubProvider) {
    return new EmvScope_Module_ProvideCardReaderFactory(module, cardReaderHubProvider);
  }

  public static CardReader provideCardReader(
      EmvScope.Module instance, CardReaderHub cardReaderHub) {
    // A null from the module stops here as a NullPointerException with this message, instead of
    // reaching whatever depends on the card reader.
    return Preconditions.checkNotNull(instance.provideCardReader(cardReaderHub),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
