/*
 * Dagger factory for DefaultTenderProtoFactory. get() pulls a ConnectedPeripheralsLogger from its
 * provider and hands it to newInstance, which calls the constructor. create() wraps a provider in
 * a new factory.
 */
package com.squareup.payment.tender;

import com.squareup.connectedperipherals.ConnectedPeripheralsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultTenderProtoFactory_Factory implements Factory<DefaultTenderProtoFactory> {
  private final Provider<ConnectedPeripheralsLogger> connectedPeripheralsLoggerProvider;

  public DefaultTenderProtoFactory_Factory(
      Provider<ConnectedPeripheralsLogger> connectedPeripheralsLoggerProvider) {
    this.connectedPeripheralsLoggerProvider = connectedPeripheralsLoggerProvider;
  }

  @Override
  public DefaultTenderProtoFactory get() {
    // Nothing is cached here, so each get() call yields a new DefaultTenderProtoFactory built
    // around whatever logger the provider returns.
    return newInstance(connectedPeripheralsLoggerProvider.get());
  }

  public static DefaultTenderProtoFactory_Factory create(
      Provider<ConnectedPeripheralsLogger> connectedPeripheralsLoggerProvider) {
    return new DefaultTenderProtoFactory_Factory(connectedPeripheralsLoggerProvider);
  }

  public static DefaultTenderProtoFactory newInstance(
      ConnectedPeripheralsLogger connectedPeripheralsLogger) {
    return new DefaultTenderProtoFactory(connectedPeripheralsLogger);
  }
}
