/*
 * Builds MessengerSampleProcessor instances for injection: get() pulls a messenger from the held
 * provider on each call and passes it to newInstance, so each get() yields a new processor.
 * create() wraps a provider, and newInstance builds directly from a messenger.
 */
package com.squareup.squarewave.gum;

import com.squareup.cardreader.SingleCardreaderMessenger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessengerSampleProcessor_Factory implements Factory<MessengerSampleProcessor> {
  private final Provider<SingleCardreaderMessenger> messengerProvider;

  public MessengerSampleProcessor_Factory(Provider<SingleCardreaderMessenger> messengerProvider) {
    this.messengerProvider = messengerProvider;
  }

  @Override
  public MessengerSampleProcessor get() {
    return newInstance(messengerProvider.get());
  }

  public static MessengerSampleProcessor_Factory create(Provider<SingleCardreaderMessenger> messengerProvider) {
    return new MessengerSampleProcessor_Factory(messengerProvider);
  }

  public static MessengerSampleProcessor newInstance(SingleCardreaderMessenger messenger) {
    return new MessengerSampleProcessor(messenger);
  }
}
