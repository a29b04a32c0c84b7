/*
 * Creates RealPaymentChildWorkflowFactory objects for Dagger; its single StateLoggerFactory
 * provider is resolved on each get(), and the result is passed to the constructor through
 * newInstance, so no instance is reused between calls.
 */
package com.squareup.cdx.payment;

import com.squareup.cardreaders.StateLoggerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealPaymentChildWorkflowFactory_Factory implements Factory<RealPaymentChildWorkflowFactory> {
  private final Provider<StateLoggerFactory> stateLoggerFactoryProvider;

  public RealPaymentChildWorkflowFactory_Factory(
      Provider<StateLoggerFactory> stateLoggerFactoryProvider) {
    this.stateLoggerFactoryProvider = stateLoggerFactoryProvider;
  }

  @Override
  public RealPaymentChildWorkflowFactory get() {
    // A new factory object is built on every call, using whatever the provider returns at that
    // moment.
    return newInstance(stateLoggerFactoryProvider.get());
  }

  public static RealPaymentChildWorkflowFactory_Factory create(
      Provider<StateLoggerFactory> stateLoggerFactoryProvider) {
    return new RealPaymentChildWorkflowFactory_Factory(stateLoggerFactoryProvider);
  }

  public static RealPaymentChildWorkflowFactory newInstance(StateLoggerFactory stateLoggerFactory) {
    return new RealPaymentChildWorkflowFactory(stateLoggerFactory);
  }
}
