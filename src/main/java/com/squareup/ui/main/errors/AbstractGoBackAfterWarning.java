/*
 * Holds the shared routing for handlers that leave a warning screen: a subclass implements goBack
 * and can call doCommonRedirections to handle the split-tender, API-transaction, invoice and
 * reader-settings cases, falling back to its own navigation when that returns false. All six
 * collaborators are fixed at construction and kept private, so subclasses reach them only through
 * this shared routine.
 */
package com.squareup.ui.main.errors;

import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiTransactionState;
import com.squareup.checkoutflow.PaymentProcessingEventSink;
import com.squareup.payment.Transaction;
import com.squareup.protos.client.bills.CancelBillRequest;
import com.squareup.ui.main.ReaderStatusMonitor;
import com.squareup.ui.tender.TenderStarter;

public abstract class AbstractGoBackAfterWarning implements GoBackAfterWarning {

  private final ApiTransactionState apiTransactionState;
  private final Transaction transaction;
  private final TenderStarter tenderStarter;
  private final ApiReaderSettingsController apiReaderSettingsController;
  private final ReaderStatusMonitor readerStatusMonitor;
  private final PaymentProcessingEventSink paymentProcessingEventSink;

  protected AbstractGoBackAfterWarning(
      ApiTransactionState apiTransactionState,
      Transaction transaction,
      TenderStarter tenderStarter,
      ApiReaderSettingsController apiReaderSettingsController,
      ReaderStatusMonitor readerStatusMonitor,
      PaymentProcessingEventSink paymentProcessingEventSink) {
    this.apiTransactionState = apiTransactionState;
    this.transaction = transaction;
    this.tenderStarter = tenderStarter;
    this.apiReaderSettingsController = apiReaderSettingsController;
    this.readerStatusMonitor = readerStatusMonitor;
    this.paymentProcessingEventSink = paymentProcessingEventSink;
  }

  /**
   * Redirects to split tender, the tender flow or the card reader screen,
   * if applicable, returning {@code true}. Otherwise does nothing and returns {@code false}.
   */
  protected boolean doCommonRedirections() {
    // The split-tender test runs first, so a split-tender bill goes straight to split tender even
    // during an API or invoice payment, and no cancel event is reported on that path.
    if (apiTransactionState.splitTenderSupported() && transaction.hasSplitTenderBillPayment()) {
      tenderStarter.goToSplitTender();
      return true;
    } else if (apiTransactionState.isApiTransactionRequest()
        || transaction.isTakingPaymentFromInvoice()) {
      // API transactions and invoice payments report a human-initiated cancel before the tender
      // flow restarts.
      paymentProcessingEventSink.paymentCanceled(
          CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED);
      tenderStarter.startTenderFlow();
      return true;
    } else if (apiReaderSettingsController.isApiReaderSettingsRequest()) {
      // A reader-settings request also reports a human-initiated cancel, then returns to the card
      // reader screen.
      paymentProcessingEventSink.paymentCanceled(
          CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED);
      readerStatusMonitor.showCardReaderCard();
      return true;
    } else {
      // False means no navigation or cancel event happened, so the caller must choose where to go.
      return false;
    }
  }

  /**
   * Subclasses decide the fallback destination, usually after trying doCommonRedirections.
   */
  @Override
  public abstract void goBack();
}
