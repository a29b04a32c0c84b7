/*
 * Builds CardReaderMessages for Dagger: each get() pulls an Application from the stored provider
 * and passes it to the constructor through newInstance. Nothing is cached here, so each call
 * yields a new CardReaderMessages.
 */
package com.squareup.cdx.blepairing;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardReaderMessages_Factory implements Factory<CardReaderMessages> {
  private final Provider<Application> applicationProvider;

  public CardReaderMessages_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CardReaderMessages get() {
    // The Application is fetched at call time rather than in the constructor, so the provider's
    // own scoping decides whether it is shared.
    return newInstance(applicationProvider.get());
  }

  public static CardReaderMessages_Factory create(Provider<Application> applicationProvider) {
    return new CardReaderMessages_Factory(applicationProvider);
  }

  public static CardReaderMessages newInstance(Application application) {
    return new CardReaderMessages(application);
  }
}
