/*
 * Builds TipReaderHandler objects from seven injected dependencies: the transaction, tender in
 * edit, and several card reader and EMV screen objects. create wraps the providers, get resolves
 * each of them and forwards the values to newInstance, and newInstance runs the TipReaderHandler
 * constructor. Because this class implements Factory, which is itself a Provider, an instance can
 * be passed wherever a Provider of TipReaderHandler is needed, such as the tip reader handler
 * argument taken by RealBillTipWorkflow_Factory. The only state is the set of final provider
 * fields.
 */
package com.squareup.ui.buyer.tip;

import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.DefaultEmvCardInsertRemoveProcessor;
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers instead of instances, so each get call can draw fresh values from them and
 * nothing is resolved while the object graph is being wired.
 */
public final class TipReaderHandler_Factory implements Factory<TipReaderHandler> {
  private final Provider<Transaction> transactionProvider;

  private final Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider;

  private final Provider<DefaultEmvCardInsertRemoveProcessor> defaultEmvCardInsertRemoveProcessorProvider;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  private final Provider<ActiveCardReader> activeCardReaderProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider;

  public TipReaderHandler_Factory(Provider<Transaction> transactionProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<DefaultEmvCardInsertRemoveProcessor> defaultEmvCardInsertRemoveProcessorProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider) {
    this.transactionProvider = transactionProvider;
    this.emvDipScreenHandlerProvider = emvDipScreenHandlerProvider;
    this.defaultEmvCardInsertRemoveProcessorProvider = defaultEmvCardInsertRemoveProcessorProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.readerIssueScreenRequestSinkProvider = readerIssueScreenRequestSinkProvider;
  }

  @Override
  public TipReaderHandler get() {
    // Every provider is queried on each call, and a new TipReaderHandler is built each time. The
    // argument order must match both newInstance and the TipReaderHandler constructor, because the
    // parameters are matched by position and several of them are reader-related types that are
    // easy to swap.
    return newInstance(transactionProvider.get(), emvDipScreenHandlerProvider.get(), defaultEmvCardInsertRemoveProcessorProvider.get(), cardReaderHubProvider.get(), activeCardReaderProvider.get(), tenderInEditProvider.get(), readerIssueScreenRequestSinkProvider.get());
  }

  /**
   * Only stores the given providers. No provider is invoked until get is called.
   */
  public static TipReaderHandler_Factory create(
      Provider<Transaction> transactionProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<DefaultEmvCardInsertRemoveProcessor> defaultEmvCardInsertRemoveProcessorProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider) {
    return new TipReaderHandler_Factory(transactionProvider, emvDipScreenHandlerProvider, defaultEmvCardInsertRemoveProcessorProvider, cardReaderHubProvider, activeCardReaderProvider, tenderInEditProvider, readerIssueScreenRequestSinkProvider);
  }

  /**
   * Constructs the handler from values that are already resolved. This is the single place where
   * the constructor is called, used by get and usable directly by callers.
   */
  public static TipReaderHandler newInstance(Transaction transaction,
      EmvDipScreenHandler emvDipScreenHandler,
      DefaultEmvCardInsertRemoveProcessor defaultEmvCardInsertRemoveProcessor,
      CardReaderHub cardReaderHub, ActiveCardReader activeCardReader, TenderInEdit tenderInEdit,
      ReaderIssueScreenRequestSink readerIssueScreenRequestSink) {
    return new TipReaderHandler(transaction, emvDipScreenHandler, defaultEmvCardInsertRemoveProcessor, cardReaderHub, activeCardReader, tenderInEdit, readerIssueScreenRequestSink);
  }
}
