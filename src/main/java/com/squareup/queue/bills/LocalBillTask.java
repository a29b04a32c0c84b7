/*
 * Deprecated base for queued payments that hold exactly one tender; subclasses supply the tender
 * method proto and the history entry. Its receivedResponse chain first sends AddTenders
 * synchronously on the RPC scheduler and caches the returned bill and tender server ids in a
 * preference. It then sends CompleteBill built from those ids. A retry that finds a cached bill
 * server id skips AddTenders, and the cache is deleted only after a CompleteBill response with a
 * successful status. The same fields drive asBill, which renders the task as a one-tender
 * BillHistory.
 */
package com.squareup.queue.bills;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.billhistory.Bills;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.BillHistoryId;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.logging.RemoteLog;
import com.squareup.payment.OrderTaskHelper;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.payment.tender.TenderProtoFactory;
import com.squareup.print.LocalTenderCache;
import com.squareup.protos.client.CreatorDetails;
import com.squareup.protos.client.Employee;
import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.Merchant;
import com.squareup.protos.client.bills.AddTender;
import com.squareup.protos.client.bills.AddTendersRequest;
import com.squareup.protos.client.bills.AddTendersResponse;
import com.squareup.protos.client.bills.Bill;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.CompleteBillRequest;
import com.squareup.protos.client.bills.CompleteBillResponse;
import com.squareup.protos.client.bills.CompleteTender;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.Money;
import com.squareup.queue.LocalPaymentRetrofitTask;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.server.SimpleResponse;
import com.squareup.server.bills.BillCreationService;
import com.squareup.server.payment.AdjusterMessages;
import com.squareup.server.payment.AdjustmentMessage;
import com.squareup.server.payment.ItemizationMessage;
import com.squareup.settings.AddTendersRequestServerIds;
import com.squareup.settings.LastLocalPaymentServerId;
import com.squareup.thread.Rpc;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.Times;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Base for payment tasks that each encapsulate a single tender.
 * <p>
 * {@link #receivedResponse()} executes two RPCs - AddTenders and CompleteBill.
 * The server ids from a successful AddTenders are cached, so a retry skips straight to
 * CompleteBill using the cached IdPairs.
 * <p>
 * Each subclass provides whatever data is required to build the one tender.
 */
@Deprecated
public abstract class LocalBillTask extends BillTask implements LocalPaymentRetrofitTask {

  /**
   * Goes straight into the tender's type field; the concrete tender details come from
   * getSingleTenderMethod.
   */
  private final Tender.Type singleTenderType;

  private final String billUuid;
  private final String tenderUuid;
  /**
   * Milliseconds since the epoch, as read by new Date(time). The tender's tendered_at and the
   * bill's created and completed dates all come from it.
   */
  private final long time;
  private final Money total;
  /**
   * May be null, as the cash subclass passes; the Amounts builders then leave tip_money unset.
   */
  private final Money tip;
  private final String merchantToken;
  private final Cart cart;
  private final List<ItemizationMessage> itemizations;
  private final List<AdjustmentMessage> adjustments;
  private final String cashDrawerShiftId;
  private final String employeeToken;

  /**
   * Set on the RPC thread each time a CompleteBill request is built, and null until then;
   * getBillId returns it as is.
   */
  private IdPair requestBillId;

  /**
   * These fields are transient, so they are not part of the serialized task and stay null on a
   * restored instance until injectTask fills them. receivedResponse depends on them.
   */
  @Inject transient BillCreationService billCreationService;
  @Rpc @Inject transient Scheduler rpcScheduler;
  @Inject transient TransactionLedgerManager transactionLedgerManager;
  @Inject transient TenderProtoFactory tenderProtoFactory;
  @Inject transient LocalTenderCache localTenderCache;
  @Inject transient Preference<AddTendersRequestServerIds> addTendersRequestServerIds;
  @LastLocalPaymentServerId @Inject transient Preference<String> lastLocalPaymentServerId;

  LocalBillTask(Tender.Type singleTenderType, String billUuid, String tenderUuid, long time,
      Money total, Money tip, List<ItemizationMessage> itemizations,
      List<AdjustmentMessage> adjustments, String merchantToken, Cart cart, String billId,
      String cashDrawerShiftId, String employeeToken) {
    super(billId);
    this.singleTenderType = singleTenderType;
    this.billUuid = billUuid;
    this.tenderUuid = tenderUuid;
    this.time = time;
    this.total = total;
    this.tip = tip;
    this.merchantToken = merchantToken;
    this.cart = cart;
    this.itemizations = itemizations;
    this.adjustments = adjustments;
    this.cashDrawerShiftId = cashDrawerShiftId;
    this.employeeToken = employeeToken;

    // Runs the inherited check only after every field is assigned.
    sanityCheck(cart, total, tip);
  }

  /**
   * Formats anew on every call, but time is final, so the AddTenders and CompleteBill requests
   * carry the same instant.
   */
  public ISO8601Date getDate() {
    return new ISO8601Date.Builder()
        .date_string(Times.asIso8601(new Date(time)))
        .build();
  }

  /**
   * Builds exactly one TenderHistory from the subclass, keyed by the bill UUID, and turns the
   * itemizations into a bill note.
   */
  @Override public BillHistory asBill(Res res) {
    List<TenderHistory> tenders = new ArrayList<>();
    Date date = new Date(time);
    tenders.add(asTenderHistory(date));
    BillHistory.ItemizationsNote itemizations = Bills.createBillNote(
        AdjusterMessages.fromItemizationMessages(getItemizations()), res);

    return new BillHistory.Builder(BillHistoryId.forPayment(getBillUuid()), tenders,
        OrderTaskHelper.orderSnapshotForTask(this), getTip(), date, itemizations, null,
        true).setCart(cart).build();
  }

  /**
   * Both the tender and its tender_info carry an IdPair holding only the client id, the tender
   * UUID; the server id is read back from the response.
   */
  public AddTendersRequest getAddTendersRequest() {
    IdPair tid = new IdPair.Builder().client_id(tenderUuid).build();
    Tender.Builder tender = tenderProtoFactory.startTender()
        .tender_id_pair(tid)
        .type(singleTenderType)
        .method(getSingleTenderMethod())
        .tendered_at(getDate())
        .amounts(
            new Tender.Amounts.Builder()
                .total_money(total)
                .tip_money(tip) // Optional, won't write if null.
                .build())
        .write_only_client_cash_drawer_shift_id(cashDrawerShiftId);

    // Creator details are attached only when the employee token is non-blank.
    if (!Strings.isBlank(employeeToken)) {
      tender.creator_details(new CreatorDetails.Builder()
          .employee(new Employee.Builder()
              .employee_token(employeeToken)
              .build())
          .build());
    }

    AddTender tenders = new AddTender.Builder().tender(tender.build()).build();

    AddTendersRequest.TenderInfo tender_info =
        new AddTendersRequest.TenderInfo.Builder().tender_id_pair(tid).is_canceled(false).build();

    return new AddTendersRequest.Builder()
        .merchant_token(merchantToken)
        .bill_id_pair(new IdPair.Builder().client_id(getBillUuid()).build())
        .add_tender(Collections.singletonList(tenders))
        .tender_info(Collections.singletonList(tender_info))
        .cart(cart)
        .build();
  }

  /**
   * Takes id pairs from an AddTenders response or the cache rather than the client UUIDs, so the
   * request names the server ids. created_at and completed_at share one date.
   */
  public CompleteBillRequest getCompleteBillRequest(IdPair billIdPair, IdPair tenderIdPair) {
    ISO8601Date date = getDate();
    CompleteTender tender = new CompleteTender.Builder()
        .tender_id_pair(tenderIdPair)
        .amounts(new CompleteTender.Amounts.Builder()
            .total_charged_money(total)
            .tip_money(tip) // Optional, won't write if null.
            .build())
        .build();

    return new CompleteBillRequest.Builder()
        .bill_id_pair(billIdPair)
        .merchant(new Merchant.Builder()
            .merchant_token(merchantToken)
            .build())
        .tender(Collections.singletonList(tender))
        .cart(cart)
        .dates(new Bill.Dates.Builder()
            .created_at(date)
            .completed_at(date)
            .build())
        .complete_bill_type(CompleteBillRequest.CompleteBillType.COMPLETE_BILL_HUMAN_INITIATED)
        .build();
  }

  /**
   * Example: AddTenders succeeds and its ids are cached, then CompleteBill fails with a network
   * error. The cache remains, so the retry reads a non-null bill id, skips AddTenders and sends
   * only CompleteBill with the cached pairs.
   */
  @Override protected Single<ReceivedResponse<SimpleResponse>> receivedResponse() {
    return Single.fromCallable(() -> {
      // Both lookups read the same preference, and null is normal when no AddTenders has succeeded
      // for this bill or the cache was deleted.
      IdPair billIdPair = getCachedBillServerId(getBillUuid());
      IdPair tenderIdPair = getCachedTenderServerId(getTenderUuid());

      // Only the bill id decides the skip; the tender id pair is whatever the cache returned for
      // this tender UUID.
      boolean skipAddTender = billIdPair != null;

      if (!skipAddTender) {
        // Cleared before the call so that, if AddTenders fails, the preference holds no server id
        // from an earlier payment.
        lastLocalPaymentServerId.set("");
        AddTendersRequest atr = getAddTendersRequest();
        transactionLedgerManager.logAddTendersRequest(atr);
        // blocking() is acceptable here because the callable runs on rpcScheduler through
        // subscribeOn.
        ReceivedResponse<AddTendersResponse> addTendersReceivedResponse =
            billCreationService.addTenders(atr, null).blocking();
        // A non-Okay response throws as well, so CompleteBill is never sent without the id
        // pairs.
        if (addTendersReceivedResponse instanceof ReceivedResponse.Okay) {
          AddTendersResponse atresponse =
              ((ReceivedResponse.Okay<AddTendersResponse>) addTendersReceivedResponse)
                  .getResponse();
          transactionLedgerManager.logAddTendersResponse(atresponse);
          // An exception thrown inside fromCallable becomes the Single's error, so CompleteBill is
          // not sent.
          if (!atresponse.status.success) {
            RuntimeException exception =
                new RuntimeException(atresponse.status.localized_description);
            RemoteLog.w(exception, "AddTenders call failed for " + this);
            throw exception;
          }
          billIdPair = atresponse.bill_id_pair;
          // The request carried one tender, so the first entry of the response's tender list is
          // its result.
          tenderIdPair = atresponse.tender.get(0).tender.tender_id_pair;
          lastLocalPaymentServerId.set(tenderIdPair.server_id);
          // Cache the server ids so a retry can reuse them instead of adding the tender again.
          saveServerIds(billIdPair, tenderIdPair);
          localTenderCache.setLast(getUuid(), atresponse.tender.get(0).tender.read_only_receipt_number, tenderIdPair.server_id);
        } else {
          RuntimeException exception = new RuntimeException("AddTenders call did not succeed");
          RemoteLog.w(exception, "AddTenders call failed for " + this);
          throw exception;
        }
      }

      CompleteBillRequest completeBillRequest = getCompleteBillRequest(billIdPair, tenderIdPair);
      // Recorded before sending, so getBillId reports the ids of the request actually sent.
      requestBillId = completeBillRequest.bill_id_pair;
      transactionLedgerManager.logCompleteBillEnqueued(completeBillRequest);
      return completeBillRequest;
    })
        .subscribeOn(rpcScheduler)
        .flatMap(completeBillRequest ->
            billCreationService.completeBill(completeBillRequest, null).receivedResponse())
        .doOnSuccess(receivedResponse -> {
          // Non-Okay responses pass through unchanged and leave the cache in place, so a later
          // retry still skips AddTenders.
          if (receivedResponse instanceof ReceivedResponse.Okay) {
            CompleteBillResponse completeBillResponse =
                ((ReceivedResponse.Okay<CompleteBillResponse>) receivedResponse).getResponse();
            transactionLedgerManager.logCompleteBillResponse(completeBillResponse);
            // A failure status becomes an error on the Single and also keeps the cached ids.
            if (!completeBillResponse.status.success) {
              RuntimeException exception =
                  new RuntimeException(completeBillResponse.status.localized_description);
              RemoteLog.w(exception, "CompleteBill call failed for " + this);
              throw exception;
            }
            // The bill is complete, so the cached server ids are no longer needed.
            cleanBillAndTenderServerId();
          }
        })
        .map(receivedResponse -> receivedResponse.map(
            completeBillResponse -> new SimpleResponse(completeBillResponse.status.success)));
  }

  @Override public IdPair getBillId() {
    return requestBillId;
  }

  @Override public String getUuid() {
    return billUuid;
  }

  @Override public long getTime() {
    return time;
  }

  public Tender.Type getSingleTenderType() {
    return singleTenderType;
  }

  public String getMerchantToken() {
    return merchantToken;
  }

  public Cart getCart() {
    return cart;
  }

  @Override public Money getTotal() {
    return total;
  }

  public Money getTip() {
    return tip;
  }

  @Override public List<ItemizationMessage> getItemizations() {
    return itemizations;
  }

  @Override public List<AdjustmentMessage> getAdjustments() {
    return adjustments;
  }

  public String getBillUuid() {
    return billUuid;
  }

  public String getTenderUuid() {
    return tenderUuid;
  }

  public String getEmployeeToken() {
    return employeeToken;
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    return this;
  }

  // May return null, can occur under normal operation.
  private IdPair getCachedBillServerId(String billUuid) {
    // Reads the single cached AddTendersRequestServerIds and asks it for the bill id belonging to
    // this UUID.
    return addTendersRequestServerIds.get().getBillServerId(billUuid);
  }

  // May return null, can occur under normal operation.
  private IdPair getCachedTenderServerId(String tenderUuid) {
    return addTendersRequestServerIds.get().getTenderServerId(tenderUuid);
  }

  private void saveServerIds(IdPair billIdPair, IdPair tenderIdPair) {
    // Writes a new object holding one pair, replacing whatever pair was cached before.
    AddTendersRequestServerIds serverIds = new AddTendersRequestServerIds(billIdPair, tenderIdPair);
    addTendersRequestServerIds.set(serverIds);
  }

  private void cleanBillAndTenderServerId() {
    // Deletes the whole preference value, not only this bill's entry.
    addTendersRequestServerIds.delete();
  }

  /**
   * Subclasses build a tender proto of the appropriate type.
   */
  protected abstract Tender.Method getSingleTenderMethod();

  /**
   * Subclasses convert themselves to a tender history of the appropriate type.
   */
  protected abstract TenderHistory asTenderHistory(Date date);
}
