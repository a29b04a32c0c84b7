/*
 * Runs a bill payment as two server calls: addTenders, then completeBill using the bill and tender
 * server ids that addTenders returned. The constructor rejects requests whose tender totals or
 * tips do not match the cart, using BillTask.sanityCheck. receivedResponse first looks for ids
 * cached in the addTendersRequestServerIds preference. It calls addTenders only when no bill id is
 * cached and caches the ids it gets back, then sends completeBill and clears the cache once
 * completeBill succeeds. The queue flags set through setOnTheTaskQueue and
 * setAddedToTheLocalPaymentsQueue are read when the request is prepared.
 * handleResponseOnMainThread later reads the addTendersResponse kept by that step.
 */
package com.squareup.queue.bills;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.logging.RemoteLog;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.MoneyMath;
import com.squareup.payment.BillPaymentEvents;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.print.LocalTenderCache;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.Status;
import com.squareup.protos.client.bills.AddTender;
import com.squareup.protos.client.bills.AddTendersRequest;
import com.squareup.protos.client.bills.AddTendersResponse;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.CompleteBillRequest;
import com.squareup.protos.client.bills.CompleteBillResponse;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.queue.LocalPaymentsQueueTask;
import com.squareup.queue.TransactionTasksComponent;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.server.SimpleResponse;
import com.squareup.server.bills.ApiClientId;
import com.squareup.server.payment.AdjustmentMessage;
import com.squareup.server.payment.ItemizationMessage;
import com.squareup.settings.AddTendersRequestServerIds;
import com.squareup.settings.LastLocalPaymentServerId;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.thread.Rpc;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import shadow.mortar.MortarScope;

/**
 * A single server call to addTenders followed by a complete bill call with the
 * server ids returned from add tender.
 */
public class AddTendersAndCompleteBillTask extends AbstractCompleteBillTask
    implements LocalPaymentsQueueTask {
  /**
   * Validated by the constructor; its first add_tender supplies the tender client id used as a key
   * into the id cache.
   */
  public final AddTendersRequest addTendersRequest;
  // We use the response in handleResponseOnMainThread.
  transient AddTendersResponse addTendersResponse;
  /**
   * Only read inside receivedResponse; together with addedToTheLocalPaymentsQueue and a feature
   * flag, it decides whether the task skips both calls.
   */
  private boolean onTheTaskQueue;
  private boolean addedToTheLocalPaymentsQueue;

  @Inject transient BillPaymentEvents billPaymentEvents;
  @Inject transient Features features;
  @Inject transient AccountStatusSettings settings;
  /**
   * Cleared to an empty string before each addTenders call and set to the tender server id only
   * when addTenders succeeds.
   */
  @LastLocalPaymentServerId @Inject transient Preference<String> lastLocalPaymentServerId;
  /**
   * Holds a single bill and tender id pair, looked up by client id; saveServerIds replaces
   * whatever pair was there before.
   */
  @Inject transient Preference<AddTendersRequestServerIds>  addTendersRequestServerIds;
  @Inject transient LocalTenderCache localTenderCache;
  /**
   * The prepare step runs here because it makes a blocking network call.
   */
  @Inject @Rpc transient Scheduler rpcScheduler;

  /** Throws an {@link IllegalStateException} if the given parameters cannot possibly be valid.
   * This is a safety measure; it's not a substitute for proper testing or preconditions.
   * The checks here are loose enough to account for some known special cases.
   */
  public AddTendersAndCompleteBillTask(AddTendersRequest addTendersRequest,
      CompleteBillRequest request, List<ItemizationMessage> localItemizations,
      List<AdjustmentMessage> localAdjustments,
      List<Tender> localTenders, String billClientId, String ticketId, Money moneyLimit) {
    super(request, localItemizations, localAdjustments, localTenders, billClientId, ticketId,
        moneyLimit);
    // Throws IllegalStateException before the field is assigned, so a request whose tender sums
    // disagree with the cart never produces a task.
    sanityCheckAddTendersRequest(addTendersRequest);
    this.addTendersRequest = addTendersRequest;
  }

  private static void sanityCheckAddTendersRequest(AddTendersRequest addTendersRequest) {
    Cart cart = addTendersRequest.cart;
    CurrencyCode currencyCode = cart.amounts.total_money.currency_code;
    // Check that tender amounts sum to cart totals.
    Money tendersTotal = MoneyBuilder.of(0L, currencyCode);
    // Tips start at zero instead of null, and tenders without tip_money add nothing. For example,
    // tenders of 600 with a 100 tip and 400 with no tip give a total of 1000 and tips of 100.
    Money tendersTips = MoneyBuilder.of(0L, currencyCode);
    for (AddTender tender : addTendersRequest.add_tender) {
      tendersTotal = MoneyMath.sum(tendersTotal, tender.tender.amounts.total_money);
      if (tender.tender.amounts.tip_money != null) {
        tendersTips = MoneyMath.sum(tendersTips, tender.tender.amounts.tip_money);
      }
    }

    sanityCheck(cart, tendersTotal, tendersTips);
  }

  @Override protected Single<ReceivedResponse<SimpleResponse>> receivedResponse() {
    // Save and reuse the ids returned from add tenders.
    Single<PrepareCompleteBillRequest> prepare = Single.fromCallable(() -> {
      // Ids left behind by a run whose addTenders succeeded but whose completeBill did not are
      // found here, so a retry skips addTenders.
      IdPair billServerId = getCachedBillServerId(getClientId());
      IdPair tenderServerId = getCachedTenderServerId(getTenderClientId());

      // If this task is on the task queue and was also added to the local payments queue,
      // then directly remove this task.
      if (onTheTaskQueue && addedToTheLocalPaymentsQueue
          && features.isEnabled(Features.Feature.USE_SEPARATE_QUEUE_FOR_LOCAL_PAYMENTS)) {
        // Returns a marker instead of making either call; the flatMap below turns it into a
        // synthetic success.
        return PrepareCompleteBillRequest.RemoveFromQueue.INSTANCE;
      }

      // If there is no cached bill id, then make the add tenders call.
      if (billServerId == null) {
        lastLocalPaymentServerId.set("");
        ReceivedResponse<AddTendersResponse> addTendersResponse = service.addTenders(
            addTendersRequest, ApiClientId.clientIdOrNull(clientId)).blocking();

        if (addTendersResponse instanceof ReceivedResponse.Okay) {
          AddTendersResponse response =
              ((ReceivedResponse.Okay<AddTendersResponse>) addTendersResponse).getResponse();
          // Kept so that handleResponseOnMainThread can raise the add-tender event; it stays null
          // when cached ids were used.
          this.addTendersResponse = response;
          transactionLedgerManager.logAddTendersResponse(response);

          // Throwing here fails the Single before any ids are cached, so the next attempt repeats
          // addTenders.
          if (!response.status.success) {
            RuntimeException exception =
                new RuntimeException(response.status.localized_description);
            RemoteLog.w(exception, "AddTenders call failed for " + this);
            throw exception;
          }
          billServerId = response.bill_id_pair;
          // Only the first tender is used, in line with getTenderClientId and the single-tender
          // list built below.
          tenderServerId = response.tender.get(0).tender.tender_id_pair;
          lastLocalPaymentServerId.set(tenderServerId.server_id);
          // Cached before completeBill is sent, so that a failed or interrupted completeBill can
          // be retried with the same server ids.
          saveServerIds(billServerId, tenderServerId);

          localTenderCache.setLast(tenderServerId.client_id,
              response.tender.get(0).tender.read_only_receipt_number,
              tenderServerId.server_id);
        }
        // If the add tenders call did not get through, we still try to call completeBill in case
        // an earlier attempt of the add tenders call was successful.
      }

      // The tender list is replaced by a copy of the first tender carrying the server tender id,
      // and the bill is marked amendable according to account settings.
      CompleteBillRequest updatedRequest = request.newBuilder()
          .bill_id_pair(billServerId)
          .tender(Collections.singletonList(request.tender.get(0)
              .newBuilder()
              .tender_id_pair(tenderServerId)
              .build()))
          .is_amendable(settings.shouldUseBillAmendments())
          .build();

      // Pass on the updated request to be sent.
      return new PrepareCompleteBillRequest.Request(updatedRequest);
    }).subscribeOn(rpcScheduler);


    // Call complete bill.
    return prepare.flatMap(checkResult -> {
      if (checkResult instanceof PrepareCompleteBillRequest.RemoveFromQueue) {
        // Built with a successful Status so that the success checks below pass, and observed on
        // the main scheduler like a real response.
        return Single.just(
            new ReceivedResponse.Okay.Accepted<>(
                new CompleteBillResponse(
                    new Status("Success", "Success", true, null, null)))).observeOn(mainScheduler);
      } else {
        return service.completeBill(
            ((PrepareCompleteBillRequest.Request) checkResult).getRequest(),
            ApiClientId.clientIdOrNull(clientId)).receivedResponse();
      }
    }).doOnSuccess(response -> {
      // Non-Okay responses skip logging and cleanup, so the cached ids remain for the next retry.
      if (response instanceof ReceivedResponse.Okay) {
        CompleteBillResponse completeBillResponse =
            ((ReceivedResponse.Okay<CompleteBillResponse>) response).getResponse();
        transactionLedgerManager.logCompleteBillResponse(completeBillResponse);

        // A rejected completeBill keeps the cached ids and fails the Single.
        if (!completeBillResponse.status.success) {
          RuntimeException completeFailed =
              new RuntimeException(completeBillResponse.status.localized_description);
          RemoteLog.w(completeFailed, "CompleteBill call failed for " + this);
          throw completeFailed;
        }
        // bill was completed, now we don't need to reuse the server ids.
        cleanBillAndTenderServerId();
      }
    }).map(response -> response.map(
        completeBillResponse -> new SimpleResponse(completeBillResponse.status.success)));
  }

  /**
   * Runs the base handling first, then notifies only when this instance made the addTenders call
   * and got back exactly one tender.
   */
  @Override protected SimpleResponse handleResponseOnMainThread(SimpleResponse response) {
    response = super.handleResponseOnMainThread(response);

    if (addTendersResponse != null && addTendersResponse.tender.size() == 1) {
      billPaymentEvents.notifyAddTenderResponseReceived(
          addTendersResponse.tender.get(0),
          addTendersRequest.cart,
          addTendersResponse.bill_id_pair);
    }

    return response;
  }

  /**
   * The bill client id serves as the task identity.
   */
  @Override public String getUuid() {
    return getClientId();
  }

  /**
   * Logs the add tenders request before the base class logs its own enqueue entry.
   */
  @Override public void logEnqueued(TransactionLedgerManager transactionLedgerManager) {
    transactionLedgerManager.logAddTendersRequest(addTendersRequest);
    super.logEnqueued(transactionLedgerManager);
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    return addTendersRequest.toString();
  }

  private IdPair getCachedBillServerId(String billClientId) {
    return addTendersRequestServerIds.get().getBillServerId(billClientId);
  }

  private IdPair getCachedTenderServerId(String tenderClientId) {
    return addTendersRequestServerIds.get().getTenderServerId(tenderClientId);
  }

  /**
   * Overwrites the stored pair, so ids from any earlier unfinished bill are replaced.
   */
  private void saveServerIds(IdPair bill, IdPair tender) {
    AddTendersRequestServerIds serverIds = new AddTendersRequestServerIds(bill, tender);
    addTendersRequestServerIds.set(serverIds);
  }

  /**
   * Removes the whole preference once the bill is complete.
   */
  private void cleanBillAndTenderServerId() {
    addTendersRequestServerIds.delete();
  }

  private String getTenderClientId() {
    return addTendersRequest.add_tender.get(0).tender.tender_id_pair.client_id;
  }

  @Override public void injectTask(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }

  /**
   * Set by the queue and read during request preparation in receivedResponse.
   */
  @Override public void setOnTheTaskQueue(boolean onTheTaskQueue) {
    this.onTheTaskQueue = onTheTaskQueue;
  }

  @Override public void setAddedToTheLocalPaymentsQueue(boolean addedToTheLocalPaymentsQueue) {
    this.addedToTheLocalPaymentsQueue = addedToTheLocalPaymentsQueue;
  }
}
