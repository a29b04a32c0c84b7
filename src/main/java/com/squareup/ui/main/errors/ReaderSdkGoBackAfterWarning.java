/*
 * Decides where to navigate after a warning in the Reader SDK. goBack first tries the parent's
 * shared redirections. If none of them applied and the current request is an add-customer-card
 * request, it reports a human-initiated cancel and replaces the Flow history with the card-on-file
 * controller's history.
 */
package com.squareup.ui.main.errors;

import com.squareup.api.ApiAddCardOnFileController;
import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiTransactionState;
import com.squareup.checkoutflow.PaymentProcessingEventSink;
import com.squareup.payment.Transaction;
import com.squareup.protos.client.bills.CancelBillRequest;
import com.squareup.ui.main.ReaderStatusMonitor;
import com.squareup.ui.tender.TenderStarter;

import dagger.Lazy;

import javax.inject.Inject;

import shadow.flow.Direction;
import shadow.flow.Flow;

public class ReaderSdkGoBackAfterWarning extends AbstractGoBackAfterWarning {
  private final ApiAddCardOnFileController apiAddCardOnFileController;
  /**
   * Lazy, so Flow is resolved only when goBack actually navigates.
   */
  private final Lazy<Flow> flow;
  private final PaymentProcessingEventSink paymentProcessingEventSink;

  @Inject ReaderSdkGoBackAfterWarning(
      ApiAddCardOnFileController apiAddCardOnFileController,
      ApiTransactionState apiTransactionState,
      Transaction transaction,
      TenderStarter tenderStarter,
      ApiReaderSettingsController apiReaderSettingsController,
      ReaderStatusMonitor readerStatusMonitor,
      Lazy<Flow> flow,
      PaymentProcessingEventSink paymentProcessingEventSink) {
    super(
        apiTransactionState,
        transaction,
        tenderStarter,
        apiReaderSettingsController,
        readerStatusMonitor,
        paymentProcessingEventSink);
    this.apiAddCardOnFileController = apiAddCardOnFileController;
    this.flow = flow;
    this.paymentProcessingEventSink = paymentProcessingEventSink;
  }

  @Override public void goBack() {
    // True means a shared redirection already handled the exit, so nothing more is done here.
    if (doCommonRedirections()) {
      return;
    }
    if (apiAddCardOnFileController.isApiAddCustomerCardRequest()) {
      paymentProcessingEventSink.paymentCanceled(
          CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED);
      flow.get().setHistory(apiAddCardOnFileController.createHistory(), Direction.FORWARD);
    } else {
      // Any other state has no exit route here and fails loudly.
      throw new IllegalStateException("how did we get here?  We don't know how to get out!");
    }
  }
}
