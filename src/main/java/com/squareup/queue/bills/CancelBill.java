/*
 * Sends a queued request to cancel one bill on the server. The request is built once in the
 * constructor from the bill ids, cancel type and backstore id. receivedResponse sends it, logs any
 * returned body to the transaction ledger and reduces the result to a SimpleResponse.
 */
package com.squareup.queue.bills;

import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.CancelBillRequest;
import com.squareup.protos.client.bills.CancelBillResponse;
import com.squareup.queue.CancelTask;
import com.squareup.queue.TransactionRetrofit2Task;
import com.squareup.queue.TransactionTasksComponent;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.server.SimpleResponse;
import com.squareup.server.bills.BillCreationService;

import io.reactivex.Single;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.timber.log.Timber;

/** Cancels a bill on the server. */
public class CancelBill extends TransactionRetrofit2Task<SimpleResponse> implements CancelTask {

  public final CancelBillRequest request;

  @Inject transient BillCreationService service;
  @Inject transient TransactionLedgerManager transactionLedgerManager;

  public CancelBill(IdPair billIdPair, CancelBillRequest.CancelBillType cancelBillType,
      String backstoreId) {
    // The backstore id is sent as the merchant token.
    request = new CancelBillRequest.Builder()
        .bill_id_pair(billIdPair)
        .cancel_bill_type(cancelBillType)
        .merchant_token(backstoreId)
        .build();
  }

  @Override protected Single<ReceivedResponse<SimpleResponse>> receivedResponse() {
    // response.map transforms only the returned body, so the ledger logging and debug output run
    // only when a body is present.
    return service.cancelBill(request).receivedResponse().map(
        response -> response.map(cancelResponse -> {
          transactionLedgerManager.logCancelBillResponse(cancelResponse);
          Timber.d("CancelBillResponse: %s", cancelResponse);
          // Success depends on whether the outer response is Accepted, not on anything inside the
          // cancel response body.
          return new SimpleResponse(response instanceof ReceivedResponse.Okay.Accepted);
        }));
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    return request;
  }

  @Override
  public void logEnqueued(TransactionLedgerManager transactionLedgerManager) {
    // Only the request is logged when the task is enqueued; the response is logged separately in
    // receivedResponse.
    transactionLedgerManager.logCancelBillEnqueued(request);
  }

  @Override public void injectTask(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }
}
