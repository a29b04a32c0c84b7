/*
 * Dagger factory that builds a RealTmnObservablesHelper around CardReaderListeners. get resolves
 * the listeners provider on every call and returns a fresh helper through newInstance.
 */
package com.squareup.tmn;

import com.squareup.cardreader.CardReaderListeners;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealTmnObservablesHelper_Factory implements Factory<RealTmnObservablesHelper> {
  private final Provider<CardReaderListeners> listenersProvider;

  public RealTmnObservablesHelper_Factory(Provider<CardReaderListeners> listenersProvider) {
    this.listenersProvider = listenersProvider;
  }

  @Override
  public RealTmnObservablesHelper get() {
    return newInstance(listenersProvider.get());
  }

  public static RealTmnObservablesHelper_Factory create(
      Provider<CardReaderListeners> listenersProvider) {
    return new RealTmnObservablesHelper_Factory(listenersProvider);
  }

  /**
   * Can be called directly with an existing CardReaderListeners, bypassing the provider.
   */
  public static RealTmnObservablesHelper newInstance(CardReaderListeners listeners) {
    return new RealTmnObservablesHelper(listeners);
  }
}
