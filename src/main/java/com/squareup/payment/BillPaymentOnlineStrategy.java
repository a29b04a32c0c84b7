/*
 * Carries out a bill payment on the online path: addTenders sends the request through
 * BillCreationService and waits for the outcome, while doCapture hands the payment to
 * BackgroundCaptor and then queues signature, receipt and contact work for the payment's flushed
 * tenders. Payments in store-and-forward mode are refused by capture and by last-receipt
 * enqueueing, which matches hasOfflineTenders always answering false. Instances come only from the
 * nested Factory, which holds the injected service and captor and pairs them with a per-payment
 * api client id.
 */
package com.squareup.payment;

import com.squareup.payment.tender.BaseTender;
import com.squareup.protos.client.bills.AddTendersRequest;
import com.squareup.protos.client.bills.AddTendersResponse;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.server.bills.ApiClientId;
import com.squareup.server.bills.BillCreationService;

import java.security.InvalidKeyException;

import javax.inject.Inject;

class BillPaymentOnlineStrategy implements BillPayment.BillPaymentStrategy {
  private final BillCreationService billCreationService;
  private final BackgroundCaptor backgroundCaptor;
  /**
   * Passed through ApiClientId.clientIdOrNull on every addTenders call rather than converted once
   * when the strategy is built.
   */
  private final String apiClientId;

  private BillPaymentOnlineStrategy(
      Factory factory,
      String apiClientId) {
    this.billCreationService = factory.billCreationService;
    this.backgroundCaptor = factory.backgroundCaptor;
    this.apiClientId = apiClientId;
  }

  @Override
  public AddTendersResponse addTenders(AddTendersRequest addTendersRequest) {
    // blockingSuccessOrFailure holds the calling thread until the server call settles, so
    // addTenders is synchronous for its caller.
    SuccessOrFailure<AddTendersResponse> response =
        billCreationService.addTenders(addTendersRequest, ApiClientId.clientIdOrNull(apiClientId))
            .blockingSuccessOrFailure();

    // Any outcome other than HandleSuccess is treated as a ShowFailure, and its received payload
    // travels inside AddTendersException to the caller.
    if (!(response instanceof SuccessOrFailure.HandleSuccess)) {
      throw new BillPayment.BillPaymentStrategy.AddTendersException(
          ((SuccessOrFailure.ShowFailure) response).getReceived());
    }
    return ((SuccessOrFailure.HandleSuccess<AddTendersResponse>) response).getResponse();
  }

  @Override
  public void doCapture(BillPayment payment, boolean isRetry) throws InvalidKeyException {
    if (payment.isStoreAndForward()) {
      throw new IllegalStateException("Cannot perform online capture with offline tenders");
    }
    // The offline check above comes first, so a store-and-forward payment reaches neither the
    // captor nor the tender task queue.
    backgroundCaptor.addCapture(payment, isRetry);
    enqueueFlushedTenderTasks(payment);
  }

  @Override
  public void enqueueLastReceipt(BillPayment payment, BaseTender tender) {
    if (payment.isStoreAndForward()) {
      throw new IllegalStateException("Cannot enqueue online receipt with offline tenders");
    }
    tender.enqueueReceipt();
  }

  @Override public void enqueueAttachContactTask(BaseTender tender) {
    tender.enqueueAttachContactTask();
  }

  @Override public boolean hasOfflineTenders() {
    return false;
  }

  private void enqueueFlushedTenderTasks(BillPayment payment) {
    // Enqueue signature and receipt work for every flushed tender.
    for (BaseTender tender : payment.getFlushedTenders()) {
      tender.enqueueSignature();
      tender.enqueueReceipt();
      // The last added tender gets no contact task here.
      if (!payment.isLastAddedTender(tender)) {
        tender.enqueueAttachContactTask();
      }
    }
  }

  @Override public void onDropTender(BaseTender tender) {
    // do nothing
  }

  @Override public boolean canExitStrategy() {
    return true;
  }

  static class Factory {
    private final BillCreationService billCreationService;
    private final BackgroundCaptor backgroundCaptor;

    @Inject Factory(
        BillCreationService billCreationService,
        BackgroundCaptor backgroundCaptor) {
      this.billCreationService = billCreationService;
      this.backgroundCaptor = backgroundCaptor;
    }

    /**
     * Each call yields a new strategy that shares this factory's service and captor; only the
     * client id differs between them.
     */
    BillPaymentOnlineStrategy create(String apiClientId) {
      return new BillPaymentOnlineStrategy(
          this,
          apiClientId);
    }
  }
}
