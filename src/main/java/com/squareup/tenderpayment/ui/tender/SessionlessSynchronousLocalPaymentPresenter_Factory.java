/*
 * Supplies SessionlessSynchronousLocalPaymentPresenter objects. It takes one value from each of
 * three providers (transaction, tender factory and tender-in-edit state) and passes them to the
 * presenter's constructor through newInstance.
 */
package com.squareup.tenderpayment.ui.tender;

import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.TenderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * create and the public constructor do the same thing, and neither calls any provider; that
 * happens only inside get.
 */
public final class SessionlessSynchronousLocalPaymentPresenter_Factory implements Factory<SessionlessSynchronousLocalPaymentPresenter> {
  private final Provider<Transaction> transactionProvider;

  private final Provider<TenderFactory> tenderFactoryProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  public SessionlessSynchronousLocalPaymentPresenter_Factory(
      Provider<Transaction> transactionProvider,
      Provider<TenderFactory> tenderFactoryProvider,
      Provider<TenderInEdit> tenderInEditProvider) {
    this.transactionProvider = transactionProvider;
    this.tenderFactoryProvider = tenderFactoryProvider;
    this.tenderInEditProvider = tenderInEditProvider;
  }

  /**
   * Builds a new presenter on every call, so two calls to get yield two presenters even when the
   * providers return shared collaborators.
   */
  @Override
  public SessionlessSynchronousLocalPaymentPresenter get() {
    return newInstance(transactionProvider.get(), tenderFactoryProvider.get(),
        tenderInEditProvider.get());
  }

  public static SessionlessSynchronousLocalPaymentPresenter_Factory create(
      Provider<Transaction> transactionProvider,
      Provider<TenderFactory> tenderFactoryProvider,
      Provider<TenderInEdit> tenderInEditProvider) {
    return new SessionlessSynchronousLocalPaymentPresenter_Factory(transactionProvider,
        tenderFactoryProvider, tenderInEditProvider);
  }

  /**
   * Lets callers pass ready collaborators in the constructor's order: transaction, tender factory,
   * tender in edit.
   */
  public static SessionlessSynchronousLocalPaymentPresenter newInstance(Transaction transaction,
      TenderFactory tenderFactory, TenderInEdit tenderInEdit) {
    return new SessionlessSynchronousLocalPaymentPresenter(transaction, tenderFactory,
        tenderInEdit);
  }
}
