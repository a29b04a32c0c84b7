/*
 * Builds MessengerR4Decoder instances for dependency injection: create wraps a provider of the
 * reader messenger, and get pulls a messenger from it and passes it through newInstance to the
 * decoder's constructor.
 */
package com.squareup.squarewave.m1;

import com.squareup.cardreader.SingleCardreaderMessenger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessengerR4Decoder_Factory implements Factory<MessengerR4Decoder> {
  private final Provider<SingleCardreaderMessenger> messengerProvider;

  public MessengerR4Decoder_Factory(Provider<SingleCardreaderMessenger> messengerProvider) {
    this.messengerProvider = messengerProvider;
  }

  @Override
  public MessengerR4Decoder get() {
    // Each call builds a new decoder around whatever messenger the provider yields at that moment.
    return newInstance(messengerProvider.get());
  }

  public static MessengerR4Decoder_Factory create(
      Provider<SingleCardreaderMessenger> messengerProvider) {
    return new MessengerR4Decoder_Factory(messengerProvider);
  }

  public static MessengerR4Decoder newInstance(SingleCardreaderMessenger messenger) {
    return new MessengerR4Decoder(messenger);
  }
}
