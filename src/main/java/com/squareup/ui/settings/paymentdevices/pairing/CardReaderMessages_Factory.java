/*
 * Builds CardReaderMessages for Dagger. get pulls a Res from the provider on each call and passes
 * it to newInstance, so each get returns a new instance, while create only wraps the provider.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardReaderMessages_Factory implements Factory<CardReaderMessages> {
  private final Provider<Res> resProvider;

  public CardReaderMessages_Factory(Provider<Res> resProvider) {
    this.resProvider = resProvider;
  }

  @Override
  public CardReaderMessages get() {
    return newInstance(resProvider.get());
  }

  public static CardReaderMessages_Factory create(Provider<Res> resProvider) {
    return new CardReaderMessages_Factory(resProvider);
  }

  public static CardReaderMessages newInstance(Res res) {
    return new CardReaderMessages(res);
  }
}
