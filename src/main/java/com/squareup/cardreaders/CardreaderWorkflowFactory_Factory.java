/*
 * Supplies CardreaderWorkflowFactory instances through Dagger's Factory interface, keeping one
 * Provider for each of the five constructor arguments. The constructor and create() only store
 * those providers. get() resolves each one and passes the results to newInstance, which calls the
 * CardreaderWorkflowFactory constructor directly.
 */
package com.squareup.cardreaders;

import com.squareup.cardreader.CardreaderMessenger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardreaderWorkflowFactory_Factory implements Factory<CardreaderWorkflowFactory> {
  /**
   * Providers are kept instead of values, so no dependency is resolved until get() runs.
   */
  private final Provider<CardreaderMessenger> messengerProvider;

  private final Provider<CardreaderConnectionFactory> connectionFactoryProvider;

  private final Provider<StateLoggerFactory> stateLoggerFactoryProvider;

  private final Provider<LcrFactory> lcrFactoryProvider;

  private final Provider<ReaderReadinessFactory> readerReadinessFactoryProvider;

  public CardreaderWorkflowFactory_Factory(Provider<CardreaderMessenger> messengerProvider,
      Provider<CardreaderConnectionFactory> connectionFactoryProvider,
      Provider<StateLoggerFactory> stateLoggerFactoryProvider,
      Provider<LcrFactory> lcrFactoryProvider,
      Provider<ReaderReadinessFactory> readerReadinessFactoryProvider) {
    this.messengerProvider = messengerProvider;
    this.connectionFactoryProvider = connectionFactoryProvider;
    this.stateLoggerFactoryProvider = stateLoggerFactoryProvider;
    this.lcrFactoryProvider = lcrFactoryProvider;
    this.readerReadinessFactoryProvider = readerReadinessFactoryProvider;
  }

  @Override
  public CardreaderWorkflowFactory get() {
    return newInstance(
        messengerProvider.get(),
        connectionFactoryProvider.get(),
        stateLoggerFactoryProvider.get(),
        lcrFactoryProvider.get(),
        readerReadinessFactoryProvider.get());
  }

  /**
   * Static entry point that has the same effect as calling the constructor.
   */
  public static CardreaderWorkflowFactory_Factory create(
      Provider<CardreaderMessenger> messengerProvider,
      Provider<CardreaderConnectionFactory> connectionFactoryProvider,
      Provider<StateLoggerFactory> stateLoggerFactoryProvider,
      Provider<LcrFactory> lcrFactoryProvider,
      Provider<ReaderReadinessFactory> readerReadinessFactoryProvider) {
    return new CardreaderWorkflowFactory_Factory(
        messengerProvider,
        connectionFactoryProvider,
        stateLoggerFactoryProvider,
        lcrFactoryProvider,
        readerReadinessFactoryProvider);
  }

  /**
   * Skips the providers, so a caller that already holds the five objects, such as a test, can
   * build the workflow factory directly.
   */
  public static CardreaderWorkflowFactory newInstance(CardreaderMessenger messenger,
      CardreaderConnectionFactory connectionFactory, StateLoggerFactory stateLoggerFactory,
      LcrFactory lcrFactory, ReaderReadinessFactory readerReadinessFactory) {
    return new CardreaderWorkflowFactory(messenger, connectionFactory, stateLoggerFactory,
        lcrFactory, readerReadinessFactory);
  }
}
