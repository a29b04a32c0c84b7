/*
 * Provides RealSelectPaymentMethodViewFactory instances to Dagger by combining a
 * SelectMethodCoordinator.Factory and a money formatter, each fetched from its provider on every
 * get() call.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealSelectPaymentMethodViewFactory_Factory implements Factory<RealSelectPaymentMethodViewFactory> {
  private final Provider<SelectMethodCoordinator.Factory> coordinatorFactoryProvider;

  private final Provider<Formatter<Money>> formatterProvider;

  public RealSelectPaymentMethodViewFactory_Factory(
      Provider<SelectMethodCoordinator.Factory> coordinatorFactoryProvider,
      Provider<Formatter<Money>> formatterProvider) {
    this.coordinatorFactoryProvider = coordinatorFactoryProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public RealSelectPaymentMethodViewFactory get() {
    // Both providers are read on every call, so any sharing of the coordinator factory or
    // formatter comes from how those providers are bound.
    return newInstance(coordinatorFactoryProvider.get(), formatterProvider.get());
  }

  public static RealSelectPaymentMethodViewFactory_Factory create(
      Provider<SelectMethodCoordinator.Factory> coordinatorFactoryProvider,
      Provider<Formatter<Money>> formatterProvider) {
    return new RealSelectPaymentMethodViewFactory_Factory(coordinatorFactoryProvider, formatterProvider);
  }

  /**
   * Builds the view factory directly for callers that already hold both dependencies, bypassing
   * the providers.
   */
  public static RealSelectPaymentMethodViewFactory newInstance(SelectMethodCoordinator.Factory coordinatorFactory,
      Formatter<Money> formatter) {
    return new RealSelectPaymentMethodViewFactory(coordinatorFactory, formatter);
  }
}
