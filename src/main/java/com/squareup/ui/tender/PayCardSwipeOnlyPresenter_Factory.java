/*
 * Builds PayCardSwipeOnlyPresenter for Dagger from six providers, one per constructor argument.
 * get() asks each provider for a value at call time and hands the values to newInstance, which
 * calls the package-private constructor. create() is the static way to build the factory. The
 * argument order is Res, Formatter, BadBus, Transaction, EmvDipScreenHandler, TenderScopeRunner,
 * matching the constructor rather than the presenter's field order. A change to the constructor
 * signature must be mirrored in all three methods.
 */
package com.squareup.ui.tender;

import com.squareup.badbus.BadBus;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.payment.Transaction;
import com.squareup.protos.common.Money;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayCardSwipeOnlyPresenter_Factory implements Factory<PayCardSwipeOnlyPresenter> {
  private final Provider<Res> resProvider;

  private final Provider<Formatter<Money>> formatterProvider;

  private final Provider<BadBus> busProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider;

  private final Provider<TenderScopeRunner> tenderScopeRunnerProvider;

  public PayCardSwipeOnlyPresenter_Factory(
      Provider<Res> resProvider,
      Provider<Formatter<Money>> formatterProvider,
      Provider<BadBus> busProvider,
      Provider<Transaction> transactionProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider) {
    this.resProvider = resProvider;
    this.formatterProvider = formatterProvider;
    this.busProvider = busProvider;
    this.transactionProvider = transactionProvider;
    this.emvDipScreenHandlerProvider = emvDipScreenHandlerProvider;
    this.tenderScopeRunnerProvider = tenderScopeRunnerProvider;
  }

  /**
   * Makes a new presenter on each call from the providers' current values; any sharing between
   * views comes from the binding that wraps this factory.
   */
  @Override
  public PayCardSwipeOnlyPresenter get() {
    return newInstance(
        resProvider.get(),
        formatterProvider.get(),
        busProvider.get(),
        transactionProvider.get(),
        emvDipScreenHandlerProvider.get(),
        tenderScopeRunnerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static PayCardSwipeOnlyPresenter_Factory create(
      Provider<Res> resProvider,
      Provider<Formatter<Money>> formatterProvider,
      Provider<BadBus> busProvider,
      Provider<Transaction> transactionProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider) {
    return new PayCardSwipeOnlyPresenter_Factory(
        resProvider,
        formatterProvider,
        busProvider,
        transactionProvider,
        emvDipScreenHandlerProvider,
        tenderScopeRunnerProvider);
  }

  /**
   * Builds a presenter from ready values with no providers; the shared package gives access to the
   * package-private constructor.
   */
  public static PayCardSwipeOnlyPresenter newInstance(
      Res res,
      Formatter<Money> formatter,
      BadBus bus,
      Transaction transaction,
      EmvDipScreenHandler emvDipScreenHandler,
      TenderScopeRunner tenderScopeRunner) {
    return new PayCardSwipeOnlyPresenter(
        res, formatter, bus, transaction, emvDipScreenHandler, tenderScopeRunner);
  }
}
