/*
 * Builds ReaderSdkGoBackAfterWarning objects from eight providers. get() asks seven of the
 * providers for a value on each call, but wraps the Flow provider in DoubleCheck.lazy, so Flow is
 * fetched at most once per created object and only on first use. create and the constructor only
 * store the providers. newInstance skips providers and calls the constructor with ready values,
 * including an existing Lazy.
 */
package com.squareup.ui.main.errors;

import com.squareup.api.ApiAddCardOnFileController;
import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiTransactionState;
import com.squareup.checkoutflow.PaymentProcessingEventSink;
import com.squareup.payment.Transaction;
import com.squareup.ui.main.ReaderStatusMonitor;
import com.squareup.ui.tender.TenderStarter;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class ReaderSdkGoBackAfterWarning_Factory
    implements Factory<ReaderSdkGoBackAfterWarning> {
  /**
   * One provider per constructor parameter, kept in constructor order.
   */
  private final Provider<ApiAddCardOnFileController> apiAddCardOnFileControllerProvider;

  private final Provider<ApiTransactionState> apiTransactionStateProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<TenderStarter> tenderStarterProvider;

  private final Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider;

  private final Provider<ReaderStatusMonitor> readerStatusMonitorProvider;

  /**
   * Kept as a plain provider; it becomes a Lazy only inside get().
   */
  private final Provider<Flow> flowProvider;

  private final Provider<PaymentProcessingEventSink> paymentProcessingEventSinkProvider;

  /**
   * Storing providers resolves nothing, so a dependency that cannot be built fails only when get()
   * runs.
   */
  public ReaderSdkGoBackAfterWarning_Factory(
      Provider<ApiAddCardOnFileController> apiAddCardOnFileControllerProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<Transaction> transactionProvider,
      Provider<TenderStarter> tenderStarterProvider,
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider,
      Provider<ReaderStatusMonitor> readerStatusMonitorProvider,
      Provider<Flow> flowProvider,
      Provider<PaymentProcessingEventSink> paymentProcessingEventSinkProvider) {
    // The fields are final and set once, so one factory can serve many get() calls.
    this.apiAddCardOnFileControllerProvider = apiAddCardOnFileControllerProvider;
    this.apiTransactionStateProvider = apiTransactionStateProvider;
    this.transactionProvider = transactionProvider;
    this.tenderStarterProvider = tenderStarterProvider;
    this.apiReaderSettingsControllerProvider = apiReaderSettingsControllerProvider;
    this.readerStatusMonitorProvider = readerStatusMonitorProvider;
    this.flowProvider = flowProvider;
    this.paymentProcessingEventSinkProvider = paymentProcessingEventSinkProvider;
  }

  /**
   * Each call yields a distinct object; whether any dependencies are shared depends on what the
   * individual providers return.
   */
  @Override
  public ReaderSdkGoBackAfterWarning get() {
    // The argument order must match the constructor exactly: the controller first, then the five
    // values shared with the parent, then Flow and the event sink.
    return new ReaderSdkGoBackAfterWarning(
        apiAddCardOnFileControllerProvider.get(),
        apiTransactionStateProvider.get(),
        transactionProvider.get(),
        tenderStarterProvider.get(),
        apiReaderSettingsControllerProvider.get(),
        readerStatusMonitorProvider.get(),
        DoubleCheck.lazy(flowProvider),
        paymentProcessingEventSinkProvider.get());
  }

  /**
   * Static wrapper around the constructor, taking the providers in the same order.
   */
  public static ReaderSdkGoBackAfterWarning_Factory create(
      Provider<ApiAddCardOnFileController> apiAddCardOnFileControllerProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<Transaction> transactionProvider,
      Provider<TenderStarter> tenderStarterProvider,
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider,
      Provider<ReaderStatusMonitor> readerStatusMonitorProvider,
      Provider<Flow> flowProvider,
      Provider<PaymentProcessingEventSink> paymentProcessingEventSinkProvider) {
    return new ReaderSdkGoBackAfterWarning_Factory(
        apiAddCardOnFileControllerProvider,
        apiTransactionStateProvider,
        transactionProvider,
        tenderStarterProvider,
        apiReaderSettingsControllerProvider,
        readerStatusMonitorProvider,
        flowProvider,
        paymentProcessingEventSinkProvider);
  }

  /** Proxies {@link ReaderSdkGoBackAfterWarning#ReaderSdkGoBackAfterWarning}. */
  public static ReaderSdkGoBackAfterWarning newInstance(
      ApiAddCardOnFileController apiAddCardOnFileController,
      ApiTransactionState apiTransactionState,
      Transaction transaction,
      TenderStarter tenderStarter,
      ApiReaderSettingsController apiReaderSettingsController,
      ReaderStatusMonitor readerStatusMonitor,
      Lazy<Flow> flow,
      PaymentProcessingEventSink paymentProcessingEventSink) {
    // Callers supply the Lazy themselves, so its caching is up to them.
    return new ReaderSdkGoBackAfterWarning(
        apiAddCardOnFileController,
        apiTransactionState,
        transaction,
        tenderStarter,
        apiReaderSettingsController,
        readerStatusMonitor,
        flow,
        paymentProcessingEventSink);
  }
}
