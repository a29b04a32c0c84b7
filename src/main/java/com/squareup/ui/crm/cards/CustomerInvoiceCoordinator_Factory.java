/*
 * Dagger factory for CustomerInvoiceCoordinator. It stores one provider per constructor argument;
 * get draws a value from each and calls the constructor through newInstance, so every get builds a
 * new coordinator. The static create and newInstance let a component build the factory, or a
 * coordinator, without calling the constructors directly.
 */
package com.squareup.ui.crm.cards;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.text.DateFormat;

import javax.inject.Provider;

public final class CustomerInvoiceCoordinator_Factory implements Factory<CustomerInvoiceCoordinator> {
  private final Provider<CustomerInvoiceScreen.Runner> runnerProvider;

  private final Provider<Res> resProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<DateFormat> dateFormatProvider;

  public CustomerInvoiceCoordinator_Factory(Provider<CustomerInvoiceScreen.Runner> runnerProvider,
      Provider<Res> resProvider, Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<DateFormat> dateFormatProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  /**
   * This factory caches nothing. Any sharing of coordinators or arguments comes from the providers
   * or the component's scoping.
   */
  @Override
  public CustomerInvoiceCoordinator get() {
    // Arguments are passed in the constructor's parameter order: runner, res, money formatter,
    // date format.
    return newInstance(runnerProvider.get(), resProvider.get(), moneyFormatterProvider.get(), dateFormatProvider.get());
  }

  public static CustomerInvoiceCoordinator_Factory create(
      Provider<CustomerInvoiceScreen.Runner> runnerProvider, Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider, Provider<DateFormat> dateFormatProvider) {
    return new CustomerInvoiceCoordinator_Factory(runnerProvider, resProvider, moneyFormatterProvider, dateFormatProvider);
  }

  public static CustomerInvoiceCoordinator newInstance(CustomerInvoiceScreen.Runner runner,
      Res res, Formatter<Money> moneyFormatter, DateFormat dateFormat) {
    return new CustomerInvoiceCoordinator(runner, res, moneyFormatter, dateFormat);
  }
}
