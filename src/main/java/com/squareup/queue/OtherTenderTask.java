/*
 * Queues one payment made with an OtherTenderType tender and later shows it as a bill. The
 * constructor fixes the sale data. receivedResponse clears the last local server id and sends the
 * OtherTenderMessage built by createMessage. On an accepted reply it records the server payment id
 * in the local tender cache, in the preference and, when a ticket is set, as the ticket's terminal
 * id. The injected services are transient, so after the task is restored injectTask must fill them
 * before receivedResponse runs; asBill rebuilds the sale as a BillHistory with one tender, and
 * secureCopyWithoutPIIForLogs yields a copy with the notes masked.
 */
package com.squareup.queue;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.billhistory.Bills;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.BillHistoryId;
import com.squareup.billhistory.model.OtherTenderHistory;
import com.squareup.payment.OrderTaskHelper;
import com.squareup.print.LocalTenderCache;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.common.Money;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.server.account.status.OtherTenderType;
import com.squareup.server.payment.AdjusterMessages;
import com.squareup.server.payment.AdjustmentMessage;
import com.squareup.server.payment.CreatePaymentResponse;
import com.squareup.server.payment.ItemModel;
import com.squareup.server.payment.ItemizationMessage;
import com.squareup.server.payment.OtherTenderMessage;
import com.squareup.server.payment.PaymentService;
import com.squareup.settings.LastLocalPaymentServerId;
import com.squareup.tickets.Tickets;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.util.Times;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import shadow.mortar.MortarScope;

@Deprecated
public class OtherTenderTask extends Retrofit2Task<CreatePaymentResponse, TransactionTasksComponent>
    implements LocalPaymentRetrofitTask {
  private static final long serialVersionUID = 0L;

  /**
   * Transient, so Gson and Java serialization leave these out when the task is stored; they stay
   * null until injectTask fills them.
   */
  @Inject transient RetrofitQueue taskQueue;
  @Inject transient @LastLocalPaymentServerId Preference<String> lastLocalPaymentServerId;
  @Inject transient PaymentService paymentService;
  @Inject transient Tickets tickets;
  @Inject transient LocalTenderCache localTenderCache;

  /**
   * The non-transient fields are the task's stored state; each is final and set once by a
   * constructor.
   */
  public final Money tipMoney;
  public final OtherTenderType tenderType;
  public final String tenderNote;
  public final String receiptNote;

  @Override
  public Money getTotal() {
    return totalMoney;
  }

  @Override
  public List<ItemizationMessage> getItemizations() {
    return itemizationList;
  }

  @Override
  public List<AdjustmentMessage> getAdjustments() {
    return adjustmentList;
  }

  public final Money totalMoney;
  public final Money taxMoney;
  public final List<AdjustmentMessage> adjustmentList;
  public final List<ItemizationMessage> itemizationList;
  /**
   * Sent to the server by createMessage but exposed by no getter; the log copy sets it to null.
   */
  private final List<ItemModel> itemsModel;
  public final String ticketId;
  public final String uuid;
  public final long time;

  OtherTenderTask(OtherTenderType tenderType, String tenderNote, String receiptNote,
      Money totalMoney, Money taxMoney, List<AdjustmentMessage> adjustmentList,
      List<ItemizationMessage> itemizationList, String uuid, long time, Money tipMoney,
      List<ItemModel> itemsModel, String ticketId) {

    this.tenderType = tenderType;
    this.tenderNote = tenderNote;
    this.tipMoney = tipMoney;
    this.receiptNote = receiptNote;
    this.totalMoney = totalMoney;
    this.taxMoney = taxMoney;
    // Empty lists replace null so the getters, asBill and toString can iterate without null
    // checks.
    this.adjustmentList = adjustmentList != null ? adjustmentList : Collections.emptyList();
    this.itemizationList = itemizationList != null ? itemizationList : Collections.emptyList();
    this.uuid = Preconditions.nonBlank(uuid, "uuid");
    this.time = time;
    this.itemsModel = itemsModel;
    this.ticketId = ticketId;
  }

  /**
   * This constructor is only used by {@link #secureCopyWithoutPIIForLogs()}.
   */
  private OtherTenderTask(OtherTenderTask task) {
    this.tipMoney = task.tipMoney;
    this.tenderType = task.tenderType;
    // A non-null note becomes a fixed marker and null stays null, so a log still shows whether a
    // note was given without showing its text.
    this.tenderNote = task.tenderNote != null ? "REDACTED_tenderNote" : null;
    this.receiptNote = task.receiptNote != null ? "REDACTED_receiptNote" : null;
    this.totalMoney = task.totalMoney;
    this.taxMoney = task.taxMoney;
    // These lists are the same objects as the original task's, not copies.
    this.adjustmentList = task.adjustmentList;
    this.itemizationList = task.itemizationList;
    this.uuid = task.uuid;
    this.time = task.time;
    this.itemsModel = null;
    this.ticketId = task.ticketId;
  }

  @Override public String getUuid() {
    return uuid;
  }

  @Override public long getTime() {
    return time;
  }

  @Override protected Single<ReceivedResponse<CreatePaymentResponse>> receivedResponse() {
    // Cleared before the request so the previous payment's server id is not left stored while this
    // one is in flight or if it fails; only an accepted response below writes a new one.
    lastLocalPaymentServerId.set("");

    OtherTenderMessage message = createMessage();
    return paymentService.otherTender(message).receivedResponse()
        .doOnSuccess(response -> {
          // Only responses accepted by the server update the cached ids

          if (response instanceof ReceivedResponse.Okay.Accepted) {
            CreatePaymentResponse createResponse =
                ((ReceivedResponse.Okay.Accepted<CreatePaymentResponse>) response).getResponse();

            // The finally block makes the ticket update run even if reading the payment id or
            // writing the cache or the preference throws.
            try {
              String id = createResponse.getPaymentId();
              localTenderCache.setLast(uuid, createResponse.receipt_number, id);
              lastLocalPaymentServerId.set(id);
            } finally {
              // Skipped when the task has no ticket or the response does not report success; the
              // pair ties the server payment id to this task's uuid.
              if (ticketId != null && createResponse.isSuccessful()) {
                tickets.updateTerminalId(ticketId,
                    new IdPair(createResponse.getPaymentId(), uuid));
              }
            }
          }
        });
  }

  public OtherTenderMessage createMessage() {
    // A missing tip is sent as 0, but total and tax have no such fallback and must be non-null
    // here.
    long tipAmount = tipMoney != null ? tipMoney.amount : 0;
    // The time in milliseconds goes out as an ISO 8601 string, and the currency code is taken from
    // the total alone.
    return new OtherTenderMessage(totalMoney.amount, taxMoney.amount,
        adjustmentList, itemizationList, receiptNote,
        uuid, Times.asIso8601(new Date(time)),
        totalMoney.currency_code.name(),
        false,
        tenderType, tenderNote, itemsModel, tipAmount);
  }

  @Override public BillHistory asBill(Res res) {
    // The one tender's id is the task uuid, the same key that BillHistoryId.forPayment receives
    // below.
    List tenders = new ArrayList<>();
    Date date = new Date(time);
    tenders.add(
        new OtherTenderHistory.Builder()
            .id(uuid)
            .amount(totalMoney)
            .timestamp(date)
            .name(tenderType.tender_name)
            .note(tenderNote)
            .tenderType(tenderType.tender_type.intValue())
            .build());

    // The bill note is derived from the itemizations, and the tip is passed as is, possibly null.
    return new BillHistory.Builder(BillHistoryId.forPayment(uuid), tenders,
        OrderTaskHelper.orderSnapshotForTask(this), tipMoney, date,
        Bills.createBillNote(AdjusterMessages.fromItemizationMessages(getItemizations()), res),
        null, true)
        .build();
  }

  @Override public String toString() {
    // The tender and receipt notes are printed in full here; secureCopyWithoutPIIForLogs is the
    // form that masks them.
    return "OtherTender{"
        + ", tenderType=" + tenderType.tender_name
        + ", tenderNote=" + tenderNote
        + ", receiptNote='" + receiptNote
        + "', currency=" + totalMoney.currency_code
        + ", total=" + totalMoney
        + ", tip=" + tipMoney
        + ", adjustmentList=" + Arrays.deepToString(adjustmentList.toArray())
        + ", itemizationList=" + Arrays.deepToString(itemizationList.toArray())
        + ", uuid='" + uuid
        + "', time=" + time
        + "}";
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    return new OtherTenderTask(this);
  }

  @Override
  protected void injectTask(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }

  @Override public String getTicketId() {
    return null;
  }
}
