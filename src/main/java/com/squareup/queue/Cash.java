package com.squareup.queue;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.RegisterGsonProvider;
import com.squareup.billhistory.Bills;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.BillHistoryId;
import com.squareup.billhistory.model.CashTenderHistory;
import com.squareup.money.MoneyBuilder;
import com.squareup.payment.OrderTaskHelper;
import com.squareup.print.LocalTenderCache;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.server.payment.AdjusterMessages;
import com.squareup.server.payment.AdjustmentMessage;
import com.squareup.server.payment.CashMessage;
import com.squareup.server.payment.CreatePaymentResponse;
import com.squareup.server.payment.ItemModel;
import com.squareup.server.payment.ItemizationMessage;
import com.squareup.server.payment.PaymentService;
import com.squareup.settings.LastLocalPaymentServerId;
import com.squareup.tickets.Tickets;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.Times;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import shadow.mortar.MortarScope;

/**
 * Represents all the data related to a single cash payment. Used to both record
 * information for later display and for submission via the queue.
 *
 * {@link #getAdjustments()} and {@link #getItemizations()} are only deserialized if necessary
 * and only once.
 */
@Deprecated
public class Cash extends Retrofit2Task<CreatePaymentResponse, TransactionTasksComponent>
        implements LocalPaymentRetrofitTask {
  private static final long serialVersionUID = 0L;

  private final Money changeMoney;
  private final String receiptNote;
  private final Money tenderedMoney;
  private final Money totalMoney;
  private final Money taxMoney;
  private final List<ItemModel> itemsModel;

  private final com.squareup.Money change;
  private final String itemizations;
  private final String adjustments;
  private final com.squareup.Money tax;
  private final com.squareup.Money total;
  private final com.squareup.Money tendered;

  transient @Inject @LastLocalPaymentServerId Preference<String> lastLocalPaymentServerId;
  transient @Inject PaymentService paymentService;
  transient @Inject RetrofitQueue taskQueue;
  transient @Inject LocalTenderCache localTenderCache;
  transient @Inject Tickets tickets;

  private String uuid;
  private final long time;

  private List<AdjustmentMessage> adjustmentList;
  private List<ItemizationMessage> itemizationList;
  private String ticketId;

  Cash(Money changeMoney, String receiptNote, Money tenderedMoney, Money totalMoney,
      Money taxMoney, List<AdjustmentMessage> adjustmentList,
      List<ItemizationMessage> itemizationList, String uuid, long time,
      List<ItemModel> itemsModel, String ticketId) {
    this(changeMoney, receiptNote, tenderedMoney, totalMoney, taxMoney,
        adjustmentList == null ? Collections.emptyList() : adjustmentList,
        itemizationList == null ? Collections.emptyList() : itemizationList, uuid, time,
        itemsModel, null, null, ticketId);
  }

  static Cash legacyForTesting(Money changeMoney, String receiptNote, Money tenderedMoney,
      Money totalMoney, Money taxMoney, List<AdjustmentMessage> adjustmentList,
      List<ItemizationMessage> itemizationList, String uuid, long time) {
    return new Cash(changeMoney, receiptNote, tenderedMoney, totalMoney, taxMoney, null, null, uuid,
        time, null, RegisterGsonProvider.gson().toJson(adjustmentList),
        RegisterGsonProvider.gson().toJson(itemizationList), null);
  }

  private Cash(Money changeMoney, String receiptNote, Money tenderedMoney, Money totalMoney,
      Money taxMoney, List<AdjustmentMessage> adjustmentList,
      List<ItemizationMessage> itemizationList, String uuid, long time,
      List<ItemModel> itemsModel, String adjustments, String itemizations, String ticketId) {
    this.changeMoney = changeMoney;
    this.receiptNote = receiptNote;
    this.tenderedMoney = tenderedMoney;
    this.totalMoney = totalMoney;
    this.taxMoney = taxMoney;
    this.adjustmentList = adjustmentList;
    this.itemizationList = itemizationList;
    this.uuid = Preconditions.nonBlank(uuid, "uuid");
    this.time = time;
    this.itemsModel = itemsModel;
    this.adjustments = adjustments;
    this.itemizations = itemizations;

    this.ticketId = ticketId;

    this.change = null;
    this.tax = null;
    this.total = null;
    this.tendered = null;
  }

  @Override public String getUuid() {
    return uuid;
  }

  @Override public Money getTotal() {
    return com.squareup.Money.launderMoney(totalMoney, total);
  }

  public Date getTimestamp() {
    return new Date(time);
  }

  public Money getTax() {
    Money tax = com.squareup.Money.launderMoney(taxMoney, this.tax);

    if (tax == null) {
      tax = MoneyBuilder.of(0L, CurrencyCode.USD);
    }
    return tax;
  }

  @Override public List<AdjustmentMessage> getAdjustments() {
    if (adjustmentList == null) {
      if (Strings.isBlank(adjustments)) {
        adjustmentList = Collections.emptyList();
      } else {
        List<AdjustmentMessage> adjustmentList =
            RegisterGsonProvider.gson().fromJson(adjustments, Itemize.adjustmentListType());
        this.adjustmentList = adjustmentList;
      }
    }

    return adjustmentList;
  }

  @Override public List<ItemizationMessage> getItemizations() {
    if (itemizationList == null) {
      if (Strings.isBlank(itemizations)) {
        itemizationList = Collections.emptyList();
      } else {
        List<ItemizationMessage> itemizationList =
            RegisterGsonProvider.gson().fromJson(itemizations, Itemize.itemizationListType());
        this.itemizationList = itemizationList;
      }
    }

    return itemizationList;
  }

  public Money getChange() {
    return com.squareup.Money.launderMoney(changeMoney, this.change);
  }

  public String getReceiptNote() {
    return receiptNote;
  }

  public Money getSwedishRounding() {
    for (AdjustmentMessage adjustment : getAdjustments()) {
      if (adjustment.type.equals("swedish_rounding")) {
        return adjustment.amount_money;
      }
    }

    return MoneyBuilder.of(0L, this.getTendered().currency_code);
  }

  public Money getTendered() {
    return com.squareup.Money.launderMoney(tenderedMoney, this.tendered);
  }

  @Override public long getTime() {
    return time;
  }

  @Override
  protected Single<ReceivedResponse<CreatePaymentResponse>> receivedResponse() {
    lastLocalPaymentServerId.set("");
    CashMessage cashMessage = createMessage();
    return paymentService.cash(cashMessage).receivedResponse().doOnSuccess(response -> {
      if (response instanceof ReceivedResponse.Okay.Accepted) {
        CreatePaymentResponse createPaymentResponse =
            (CreatePaymentResponse) ((ReceivedResponse.Okay.Accepted) response).getResponse();
        try {
          String paymentId = createPaymentResponse.getPaymentId();
          localTenderCache.setLast(uuid, createPaymentResponse.receipt_number, paymentId);
          lastLocalPaymentServerId.set(paymentId);
        } finally {
          if (ticketId != null && createPaymentResponse.isSuccessful()) {
            tickets.updateTerminalId(ticketId, new IdPair(createPaymentResponse.getPaymentId(),
                getUuid()));
          }
        }
      }
    });
  }

  private CashMessage createMessage() {
    return new CashMessage(getTotal().amount, //
        getTendered().amount, //
        getChange().amount, //
        getTax().amount, //
        getAdjustments(), //
        getItemizations(), //
        receiptNote, //
        uuid, //
        Times.asIso8601(new Date(time)), //
        getTendered().currency_code.name(), //
        false, itemsModel);
  }

  @Override public BillHistory asBill(Res res) {
    List payments = new ArrayList<>();
    payments.add(new CashTenderHistory.Builder() //
        .id(getUuid()) //
        .amount(getTotal()) //
        .timestamp(getTimestamp()) //
        .tenderedAmount(getTendered()) //
        .changeAmount(getChange()) //
        .build());
    return new BillHistory.Builder(BillHistoryId.forPayment(getUuid()),
        payments,
        OrderTaskHelper.orderSnapshotForTask(this),
        null,
        new Date(getTime()),
        Bills.createBillNote(AdjusterMessages.fromItemizationMessages(getItemizations()), res),
        null,
        true)
        .build();
  }

  @Override public String toString() {
    return "Cash{" + //
        "change=" + getChange() + //
        ", receiptNote='" + receiptNote + '\'' + //
        ", currency=" + getTendered().currency_code + //
        ", tendered=" + getTendered() + //
        ", total=" + getTotal() + //
        ", adjustmentList=" + Arrays.deepToString(getAdjustments().toArray()) + //
        ", itemizationList=" + Arrays.deepToString(getItemizations().toArray()) + //
        ", uuid='" + uuid + '\'' + //
        ", time=" + time + //
        '}';
  }

  @Override public String getTicketId() {
    return ticketId;
  }

  @Override protected void injectTask(TransactionTasksComponent component, MortarScope scope) {
      component.inject(this);
    }

  @Override public Object secureCopyWithoutPIIForLogs() {
    return this; // Contains no PII.
  }
}
