/*
 * Holds a complete-bill request together with its itemizations, adjustments and tenders as a
 * queued bill task. The constructor checks the request before saving it. Totals come from summing
 * the tenders, plus any amount already paid, and go to BillTask.sanityCheck. The task can also be
 * turned into a BillHistory by pairing each Tender with its CompleteTender by tender client id.
 * That lookup map is built lazily and is not serialized. Equality uses only the request and the
 * three lists.
 */
package com.squareup.queue.bills;

import com.squareup.billhistory.Bills;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.BillHistoryId;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.checkoutflow.datamodels.payment.DanglingAuth;
import com.squareup.logging.RemoteLog;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.MoneyMath;
import com.squareup.payment.DanglingPayment;
import com.squareup.payment.OrderTaskHelper;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.CompleteBillRequest;
import com.squareup.protos.client.bills.CompleteTender;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.queue.EnqueueableTask;
import com.squareup.server.bills.BillCreationService;
import com.squareup.server.payment.AdjustmentMessage;
import com.squareup.server.payment.ItemizationMessage;
import com.squareup.util.Objects;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import com.squareup.util.Times;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public abstract class AbstractCompleteBillTask extends BillTask implements EnqueueableTask {
  /**
   * Saved as passed in, but getClientId reads the client id from the request's bill_id_pair rather
   * than from this field.
   */
  public final String clientId;

  /** Amount already paid on the bill, added to the charged total when sanity checking; may be null. */
  public final Money paymentConfigAmountPaidOnBill;

  public final CompleteBillRequest request;
  public final List<ItemizationMessage> itemizations;
  public final List<AdjustmentMessage> adjustments;
  public final List<Tender> tenders;

  @Inject transient BillCreationService service;
  @Inject transient TransactionLedgerManager transactionLedgerManager;

  @DanglingPayment
  @Inject transient DanglingAuth danglingAuth;

  /**
   * Lazily built index of the request's tenders, keyed by tender client id. It is transient, so it
   * is null after deserialization and requireCompleteTenders rebuilds it on first use.
   */
  private transient Map<String, CompleteTender> completeTenders;

  AbstractCompleteBillTask(CompleteBillRequest request, List<ItemizationMessage> itemizations,
      List<AdjustmentMessage> adjustments, List<Tender> tenders, String ticketId, String clientId,
      Money paymentConfigAmountPaidOnBill) {
    super(ticketId);
    this.clientId = clientId;
    this.paymentConfigAmountPaidOnBill = paymentConfigAmountPaidOnBill;
    // The check runs on the request argument before the request and list fields are assigned.
    sanityCheckCompleteBillRequest(request, paymentConfigAmountPaidOnBill);
    this.request = request;
    this.itemizations = itemizations;
    this.adjustments = adjustments;
    this.tenders = tenders;
  }

  /**
   * Sums across tenders, for example charges of 5.00 and 3.00 with tips of 1.00 and null. That
   * gives totalCharged 8.00 and totalTip 1.00, and an amount already paid of 2.00 raises
   * totalCharged to 10.00. Every amount is summed in the cart total's currency.
   */
  private static void sanityCheckCompleteBillRequest(CompleteBillRequest request,
      Money paymentConfigAmountPaidOnBill) {
    Cart cart = request.cart;
    CurrencyCode currencyCode = cart.amounts.total_money.currency_code;

    Money totalCharged = MoneyBuilder.of(0, currencyCode);
    Money totalTip = null;
    boolean allTendersComplete = true;
    for (CompleteTender tender : request.tender) {
      // Sum the charged amounts of all tenders.
      totalCharged = MoneyMath.sum(totalCharged, tender.amounts.total_charged_money);

      // Sum the tips together for comparison.
      totalTip = MoneyMath.sumNullSafe(totalTip, tender.amounts.tip_money);

      // Stays true only while every tender seen so far has a null complete_details.
      allTendersComplete = allTendersComplete && tender.complete_details == null;
    }

    // With no complete details on any tender, a missing tip counts as zero.
    if (allTendersComplete && totalTip == null) {
      // With no tenders, the loop is skipped. totalCharged then stays zero and the tip becomes
      // zero.
      totalTip = MoneyBuilder.of(0, currencyCode);
    }

    if (paymentConfigAmountPaidOnBill != null) {
      totalCharged = MoneyMath.sum(totalCharged, paymentConfigAmountPaidOnBill);
    }

    BillTask.sanityCheck(cart, totalCharged, totalTip);
  }

  /**
   * Redacts the request and each tender through their proto adapters. The copy is built with a
   * null clientId, while the lists, ticketId and amount already paid are passed through unchanged.
   */
  public CompleteBill secureCopyWithoutPIIForStoreAndForwardPayments() {
    List<Tender> tenderCopies = new ArrayList<>();
    for (Tender tender : tenders) {
      tenderCopies.add(Tender.ADAPTER.redact(tender));
    }
    return new CompleteBill(CompleteBillRequest.ADAPTER.redact(request), itemizations, adjustments,
        tenderCopies, ticketId, null, paymentConfigAmountPaidOnBill);
  }

  @Override public IdPair getBillId() {
    return request.bill_id_pair;
  }

  @Override public Money getTotal() {
    return request.cart.amounts.total_money;
  }

  @Override public List<ItemizationMessage> getItemizations() {
    return itemizations;
  }

  @Override public List<AdjustmentMessage> getAdjustments() {
    return adjustments;
  }

  public List<Tender> getTenders() {
    return tenders;
  }

  public String getClientId() {
    return request.bill_id_pair.client_id;
  }

  /**
   * Returns epoch milliseconds parsed from the request's completed_at ISO-8601 string.
   */
  @Override public long getTime() {
    return getCompletionDate().getTime();
  }

  public CompleteBillRequest getCompleteBillRequest() {
    return request;
  }

  @Override public void logEnqueued(TransactionLedgerManager transactionLedgerManager) {
    transactionLedgerManager.logCompleteBillEnqueued(request);
  }

  /**
   * The LinkedHashMap keeps the request's tender order. If two tenders share a client id, the
   * later one replaces the earlier.
   */
  private Map<String, CompleteTender> requireCompleteTenders() {
    if (completeTenders == null) {
      completeTenders = new LinkedHashMap<>();
      for (CompleteTender completeTender : request.tender) {
        completeTenders.put(completeTender.tender_id_pair.client_id, completeTender);
      }
    }
    return completeTenders;
  }

  @Override public BillHistory asBill(Res res) {
    return asBillBuilder(res).build();
  }

  public BillHistory.Builder asBillBuilder(Res res) {
    return asBillBuilder(res, BillHistoryId.forBillIdPair(request.bill_id_pair));
  }

  /**
   * Walks the tenders list, not request.tender, so the order of the tender histories follows that
   * list.
   */
  public BillHistory.Builder asBillBuilder(Res res, BillHistoryId id) {
    List<TenderHistory> tenderHistories = new ArrayList<>();
    Map<String, CompleteTender> completeTenderMap = requireCompleteTenders();
    for (Tender tender : tenders) {
      CompleteTender completeTender = completeTenderMap.get(tender.tender_id_pair.client_id);
      CompleteTender.Amounts completeTenderAmounts = completeTender.amounts;
      Percentage tipPercentage = null;
      if (completeTenderAmounts.tip_percentage != null) {
        try {
          // A tip percentage that fails to parse is logged and left null. The tender history is
          // still added, just without a percentage.
          tipPercentage = Percentage.fromString(completeTenderAmounts.tip_percentage);
        } catch (NumberFormatException exception) {
          RemoteLog.w(exception, "Unable to parse tip percentage " + completeTenderAmounts.tip_percentage);
        }
      }
      tenderHistories.add(TenderHistory.fromTender(tender, id.getId(),
          completeTenderAmounts.tip_money, completeTenderAmounts.total_charged_money,
          tipPercentage));
    }

    // The bill's tip is taken from the cart amounts rather than summed from the per-tender tips
    // above.
    Money totalTip = request.cart.amounts.tip_money;

    BillHistory.ItemizationsNote itemizationsNote = Bills.createBillNoteFromCart(request.cart, res);

    return new BillHistory.Builder(id, tenderHistories, OrderTaskHelper.orderSnapshotForTask(this),
        totalTip, getCompletionDate(), itemizationsNote, null, true)
        .setCart(request.cart);
  }

  /**
   * Any ParseException is rethrown unchecked, so getTime and asBillBuilder fail if completed_at is
   * malformed.
   */
  private Date getCompletionDate() {
    try {
      return Times.parseIso8601Date(request.dates.completed_at.date_string);
    } catch (ParseException impossible) {
      throw new RuntimeException(impossible);
    }
  }

  /**
   * clientId, ticketId and paymentConfigAmountPaidOnBill are ignored, so two tasks that differ
   * only in those fields compare equal.
   */
  @Override public boolean equals(Object o) {
    if (!(o instanceof AbstractCompleteBillTask)) return false;
    AbstractCompleteBillTask that = (AbstractCompleteBillTask) o;
    return request.equals(that.request) &&
        itemizations.equals(that.itemizations) &&
        adjustments.equals(that.adjustments) &&
        tenders.equals(that.tenders);
  }

  @Override public int hashCode() {
    // Hashes the same four fields that equals compares, which keeps hashCode consistent with
    // equals.
    return Objects.hashCode(request, itemizations, adjustments, tenders);
  }
}
