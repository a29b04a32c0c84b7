/*
 * Queue task that sends a prebuilt CompleteBillRequest through the inherited service and turns the
 * reply into a SimpleResponse. Before the Single is built, any dangling auth recorded for the same
 * bill client id is cleared and reported. The response is then logged to the transaction ledger.
 */
package com.squareup.queue.bills;

import com.squareup.logging.RemoteLog;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.CompleteBillRequest;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.Money;
import com.squareup.queue.CaptureTask;
import com.squareup.queue.TransactionTasksComponent;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.server.SimpleResponse;
import com.squareup.server.bills.ApiClientId;
import com.squareup.server.payment.AdjustmentMessage;
import com.squareup.server.payment.ItemizationMessage;

import io.reactivex.Single;

import java.util.List;

import shadow.mortar.MortarScope;
import shadow.timber.log.Timber;

/**
 * Queue task that sends a complete-bill request.
 */
public class CompleteBill extends AbstractCompleteBillTask implements CaptureTask {

  public CompleteBill(CompleteBillRequest request, List<ItemizationMessage> itemizations,
      List<AdjustmentMessage> adjustments, List<Tender> tenders, String cartId, String taskId,
      Money totalAmount) {
    super(request, itemizations, adjustments, tenders, cartId, taskId, totalAmount);
  }

  @Override protected Single<ReceivedResponse<SimpleResponse>> receivedResponse() {
    // Runs when receivedResponse() is called, not when the returned Single is subscribed, so the
    // dangling auth is cleared even if the Single is never subscribed.
    clearDanglingAuthForThisBill();

    return service.completeBill(request, ApiClientId.clientIdOrNull(clientId))
        .receivedResponse()
        .map(response -> response.map(response2 -> {
          transactionLedgerManager.logCompleteBillResponse(response2);
          Timber.d("CompleteBillResponse: %s", response2.toString());
          // Success comes from whether the outer received response is Accepted, not from any
          // status field in the CompleteBillResponse.
          return new SimpleResponse(response instanceof ReceivedResponse.Okay.Accepted);
        }));
  }

  void clearDanglingAuthForThisBill() {
    IdPair danglingAuthBillId = danglingAuth.getDanglingAuthBillId();
    // Matches on client ids, so request.bill_id_pair and its client_id must be non-null. A
    // dangling auth recorded for a different bill is left alone.
    if (danglingAuthBillId != null && this.request.bill_id_pair.client_id.equals(
        danglingAuthBillId.client_id)) {
      // A failure to clear is logged instead of thrown, so the complete-bill request is still
      // sent.
      try {
        danglingAuth.clearLastAuth();
        RemoteLog.w(new IllegalStateException(
            "Found danglingAuth for a bill that is already enqueued"));
      } catch (Exception e) {
        RemoteLog.w(e,
            "Found danglingAuth for a bill that is already enqueued, but couldn't clear it");
      }
    }
  }

  /**
   * The bill's server id from the request serves as the authorization id.
   */
  @Override public String getAuthorizationId() {
    return this.request.bill_id_pair.server_id;
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    return this.request.toString();
  }

  @Override public void injectTask(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }
}
