/*
 * Dagger factory for DefaultEmvCardInsertRemoveProcessor. It stores one provider for each
 * constructor dependency. get resolves all six providers at call time and passes the results to
 * the constructor, so each call builds a new processor from whatever instances the providers
 * return. create is the static entry point that wraps the providers, and newInstance constructs
 * directly from dependencies that are already resolved.
 */
package com.squareup.cardreader.dipper;

import com.squareup.payment.PaymentHudToaster;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.ui.main.BadKeyboardHider;
import com.squareup.ui.main.SmartPaymentFlowStarter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultEmvCardInsertRemoveProcessor_Factory implements Factory<DefaultEmvCardInsertRemoveProcessor> {
  /**
   * Providers are held instead of values, so dependencies are resolved on each get rather than
   * when the factory is built.
   */
  private final Provider<Transaction> transactionProvider;

  private final Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider;

  private final Provider<BadKeyboardHider> badKeyboardHiderIsBadProvider;

  private final Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<PaymentHudToaster> hudToasterProvider;

  public DefaultEmvCardInsertRemoveProcessor_Factory(Provider<Transaction> transactionProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider,
      Provider<BadKeyboardHider> badKeyboardHiderIsBadProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<PaymentHudToaster> hudToasterProvider) {
    this.transactionProvider = transactionProvider;
    this.readerIssueScreenRequestSinkProvider = readerIssueScreenRequestSinkProvider;
    this.badKeyboardHiderIsBadProvider = badKeyboardHiderIsBadProvider;
    this.smartPaymentFlowStarterProvider = smartPaymentFlowStarterProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.hudToasterProvider = hudToasterProvider;
  }

  @Override
  public DefaultEmvCardInsertRemoveProcessor get() {
    // Arguments are passed in the constructor's parameter order, and all six providers are
    // resolved on every call, even when some dependencies go unused by the processor's later
    // calls.
    return new DefaultEmvCardInsertRemoveProcessor(transactionProvider.get(), readerIssueScreenRequestSinkProvider.get(), badKeyboardHiderIsBadProvider.get(), smartPaymentFlowStarterProvider.get(), tenderInEditProvider.get(), hudToasterProvider.get());
  }

  public static DefaultEmvCardInsertRemoveProcessor_Factory create(
      Provider<Transaction> transactionProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider,
      Provider<BadKeyboardHider> badKeyboardHiderIsBadProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<PaymentHudToaster> hudToasterProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new DefaultEmvCardInsertRemoveProcessor_Factory(transactionProvider, readerIssueScreenRequestSinkProvider, badKeyboardHiderIsBadProvider, smartPaymentFlowStarterProvider, tenderInEditProvider, hudToasterProvider);
  }

  /**
   * Proxies {@link DefaultEmvCardInsertRemoveProcessor#DefaultEmvCardInsertRemoveProcessor}.
   */
  public static DefaultEmvCardInsertRemoveProcessor newInstance(
      Transaction transaction, ReaderIssueScreenRequestSink readerIssueScreenRequestSink,
      BadKeyboardHider badKeyboardHiderIsBad,
      SmartPaymentFlowStarter smartPaymentFlowStarter, TenderInEdit tenderInEdit,
      PaymentHudToaster hudToaster) {
    // Bypasses the providers entirely, for callers that already hold all six dependencies.
    return new DefaultEmvCardInsertRemoveProcessor(transaction, readerIssueScreenRequestSink, badKeyboardHiderIsBad, smartPaymentFlowStarter, tenderInEdit, hudToaster);
  }
}
