/*
 * Supplies the dependency-injection framework with RealEmvPaymentStarter instances built from nine
 * dependencies. The factory holds one provider for each constructor parameter. Each get() call
 * reads all nine and passes them through newInstance to the constructor, in the same order the
 * constructor declares them. create() builds the factory from the same providers, and
 * newInstance() builds the starter directly from ready values.
 */
package com.squareup.ui.buyer.emv;

import com.squareup.cardreader.PaymentCounter;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.log.ReaderEventLogger;
import com.squareup.log.ReaderSessionIds;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealEmvPaymentStarter_Factory implements Factory<RealEmvPaymentStarter> {
  /**
   * Supplies the session-id tracker, which the starter updates when a payment starts on a reader.
   */
  private final Provider<ReaderSessionIds> readerSessionIdsProvider;

  private final Provider<ReaderEventLogger> readerEventLoggerProvider;

  private final Provider<PaymentCounter> paymentCounterProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Supplies the tender in edit, which setup fills and the start step reads from.
   */
  private final Provider<TenderInEdit> tenderInEditProvider;

  /**
   * Supplies the active reader lookup that the start step depends on.
   */
  private final Provider<ActiveCardReader> activeCardReaderProvider;

  /**
   * Supplies the transaction that setup checks for an existing payment.
   */
  private final Provider<Transaction> transactionProvider;

  private final Provider<TenderFactory> tenderFactoryProvider;

  /**
   * Supplies the name-fetch state that is flagged when a dip payment starts.
   */
  private final Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider;

  public RealEmvPaymentStarter_Factory(Provider<ReaderSessionIds> readerSessionIdsProvider,
      Provider<ReaderEventLogger> readerEventLoggerProvider,
      Provider<PaymentCounter> paymentCounterProvider, Provider<Clock> clockProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<ActiveCardReader> activeCardReaderProvider, Provider<Transaction> transactionProvider,
      Provider<TenderFactory> tenderFactoryProvider,
      Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider) {
    this.readerSessionIdsProvider = readerSessionIdsProvider;
    this.readerEventLoggerProvider = readerEventLoggerProvider;
    this.paymentCounterProvider = paymentCounterProvider;
    this.clockProvider = clockProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.transactionProvider = transactionProvider;
    this.tenderFactoryProvider = tenderFactoryProvider;
    this.nameFetchInfoProvider = nameFetchInfoProvider;
  }

  @Override public RealEmvPaymentStarter get() {
    // Queries every provider on each call and returns a new starter. The starter's methods share
    // state only through these dependencies, so whether two starters see the same transaction or
    // tender depends on provider scoping.
    return newInstance(readerSessionIdsProvider.get(), readerEventLoggerProvider.get(), paymentCounterProvider.get(), clockProvider.get(), tenderInEditProvider.get(), activeCardReaderProvider.get(), transactionProvider.get(), tenderFactoryProvider.get(), nameFetchInfoProvider.get());
  }

  public static RealEmvPaymentStarter_Factory create(
      Provider<ReaderSessionIds> readerSessionIdsProvider,
      Provider<ReaderEventLogger> readerEventLoggerProvider,
      Provider<PaymentCounter> paymentCounterProvider, Provider<Clock> clockProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<ActiveCardReader> activeCardReaderProvider, Provider<Transaction> transactionProvider,
      Provider<TenderFactory> tenderFactoryProvider,
      Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider) {
    // Static alternative to the constructor; the nine providers are stored as given, in the same
    // order.
    return new RealEmvPaymentStarter_Factory(readerSessionIdsProvider, readerEventLoggerProvider, paymentCounterProvider, clockProvider, tenderInEditProvider, activeCardReaderProvider, transactionProvider, tenderFactoryProvider, nameFetchInfoProvider);
  }

  public static RealEmvPaymentStarter newInstance(
      ReaderSessionIds readerSessionIds, ReaderEventLogger readerEventLogger,
      PaymentCounter paymentCounter, Clock clock, TenderInEdit tenderInEdit,
      ActiveCardReader activeCardReader, Transaction transaction, TenderFactory tenderFactory,
      CardholderNameProcessor.NameFetchInfo nameFetchInfo) {
    // The argument order must match the constructor exactly: session ids, logger, counter, clock,
    // tender in edit, active reader, transaction, tender factory, name-fetch info.
    return new RealEmvPaymentStarter(readerSessionIds, readerEventLogger, paymentCounter, clock, tenderInEdit, activeCardReader, transaction, tenderFactory, nameFetchInfo);
  }
}
