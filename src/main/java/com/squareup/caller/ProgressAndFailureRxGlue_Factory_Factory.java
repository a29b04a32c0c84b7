/*
 * Dagger factory for ProgressAndFailureRxGlue.Factory. Each get call takes a SessionExpiredHandler
 * from the provider and passes it to newInstance, so every call returns a new Factory. The static
 * create and newInstance methods build the factory and the Factory directly.
 */
package com.squareup.caller;

import com.squareup.server.SessionExpiredHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressAndFailureRxGlue_Factory_Factory
    implements Factory<ProgressAndFailureRxGlue.Factory> {
  private final Provider<SessionExpiredHandler> sessionExpiredHandlerProvider;

  public ProgressAndFailureRxGlue_Factory_Factory(Provider<SessionExpiredHandler> sessionExpiredHandlerProvider) {
    this.sessionExpiredHandlerProvider = sessionExpiredHandlerProvider;
  }

  @Override
  public ProgressAndFailureRxGlue.Factory get() {
    // The provider is asked again on every call; whether it returns the same handler each time
    // depends on how that provider is scoped.
    return newInstance(sessionExpiredHandlerProvider.get());
  }

  public static ProgressAndFailureRxGlue_Factory_Factory create(Provider<SessionExpiredHandler> sessionExpiredHandlerProvider) {
    return new ProgressAndFailureRxGlue_Factory_Factory(sessionExpiredHandlerProvider);
  }

  public static ProgressAndFailureRxGlue.Factory newInstance(SessionExpiredHandler sessionExpiredHandler) {
    return new ProgressAndFailureRxGlue.Factory(sessionExpiredHandler);
  }
}
