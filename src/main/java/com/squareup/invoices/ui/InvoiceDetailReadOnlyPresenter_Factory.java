/*
 * Dagger Factory for InvoiceDetailReadOnlyPresenter. It keeps one Provider per constructor
 * argument. get() asks each provider for a value and passes the values by position to newInstance,
 * which calls the constructor directly. create is the static way to build the factory from the
 * same providers. The argument order must match the presenter constructor in all three places.
 */
package com.squareup.invoices.ui;

import com.squareup.invoicesappletapi.InvoicesAppletRunner;
import com.squareup.protos.common.Money;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.ui.cart.CartEntryViewsFactory;
import com.squareup.util.Clock;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.text.DateFormat;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class InvoiceDetailReadOnlyPresenter_Factory
    implements Factory<InvoiceDetailReadOnlyPresenter> {
  private final Provider<CartEntryViewsFactory> cartEntryViewsFactoryProvider;

  private final Provider<CrmInvoiceListRunner> scopeRunnerProvider;

  private final Provider<Res> resProvider;

  private final Provider<Flow> flowProvider;

  /**
   * The two DateFormat providers share a type, so only their position ties them to dateFormat and
   * dateWithoutYearFormat. Swapping them would still compile.
   */
  private final Provider<DateFormat> withYearFormatProvider;

  private final Provider<DateFormat> withoutYearFormatProvider;

  private final Provider<Formatter<Money>> formatterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<InvoicesAppletRunner> appletRunnerProvider;

  public InvoiceDetailReadOnlyPresenter_Factory(
      Provider<CartEntryViewsFactory> cartEntryViewsFactoryProvider,
      Provider<CrmInvoiceListRunner> scopeRunnerProvider,
      Provider<Res> resProvider,
      Provider<Flow> flowProvider,
      Provider<DateFormat> withYearFormatProvider,
      Provider<DateFormat> withoutYearFormatProvider,
      Provider<Formatter<Money>> formatterProvider,
      Provider<Clock> clockProvider,
      Provider<Features> featuresProvider,
      Provider<InvoicesAppletRunner> appletRunnerProvider) {
    this.cartEntryViewsFactoryProvider = cartEntryViewsFactoryProvider;
    this.scopeRunnerProvider = scopeRunnerProvider;
    this.resProvider = resProvider;
    this.flowProvider = flowProvider;
    this.withYearFormatProvider = withYearFormatProvider;
    this.withoutYearFormatProvider = withoutYearFormatProvider;
    this.formatterProvider = formatterProvider;
    this.clockProvider = clockProvider;
    this.featuresProvider = featuresProvider;
    this.appletRunnerProvider = appletRunnerProvider;
  }

  /**
   * Every call asks each provider anew. Whether two presenters share a dependency depends on how
   * that provider is scoped.
   */
  @Override
  public InvoiceDetailReadOnlyPresenter get() {
    return newInstance(cartEntryViewsFactoryProvider.get(),
                       scopeRunnerProvider.get(), resProvider.get(), flowProvider.get(),
                       withYearFormatProvider.get(), withoutYearFormatProvider.get(),
                       formatterProvider.get(),
                       clockProvider.get(),
                       featuresProvider.get(),
                       appletRunnerProvider.get());
  }

  /**
   * Equivalent to calling the constructor. The providers are stored, not called, until get() runs.
   */
  public static InvoiceDetailReadOnlyPresenter_Factory create(
      Provider<CartEntryViewsFactory> cartEntryViewsFactoryProvider,
      Provider<CrmInvoiceListRunner> scopeRunnerProvider,
      Provider<Res> resProvider,
      Provider<Flow> flowProvider,
      Provider<DateFormat> withYearFormatProvider,
      Provider<DateFormat> withoutYearFormatProvider,
      Provider<Formatter<Money>> formatterProvider,
      Provider<Clock> clockProvider,
      Provider<Features> featuresProvider,
      Provider<InvoicesAppletRunner> appletRunnerProvider) {
    return new InvoiceDetailReadOnlyPresenter_Factory(cartEntryViewsFactoryProvider, scopeRunnerProvider, resProvider, flowProvider, withYearFormatProvider, withoutYearFormatProvider, formatterProvider, clockProvider, featuresProvider, appletRunnerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without providers. The
   * with-year format goes first, then the without-year format.
   */
  public static InvoiceDetailReadOnlyPresenter newInstance(
      CartEntryViewsFactory cartEntryViewsFactory,
      CrmInvoiceListRunner scopeRunner,
      Res res,
      Flow flow,
      DateFormat dateFormat,
      DateFormat dateWithoutYearFormat,
      Formatter<Money> moneyFormatter,
      Clock clock,
      Features features,
      InvoicesAppletRunner appletRunner) {
    return new InvoiceDetailReadOnlyPresenter(cartEntryViewsFactory, scopeRunner, res, flow, dateFormat, dateWithoutYearFormat, moneyFormatter, clock, features, appletRunner);
  }
}
