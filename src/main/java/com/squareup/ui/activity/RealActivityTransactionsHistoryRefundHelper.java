/*
 * After a refund request succeeds, turns the voided bill and the server's response into a refund
 * bill and marks its unsettled card tenders as settled. It stores the result in whichever
 * transaction history the feature flag selects, then signals success to subscribers. The relay
 * behind onSuccessfulRefund is fed only from ingestRefundsResponse.
 */
package com.squareup.ui.activity;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.activity.CurrentBill;
import com.squareup.activity.LegacyTransactionsHistory;
import com.squareup.activity.SelectedTransaction;
import com.squareup.activity.TransactionHistoryUpdater;
import com.squareup.billhistory.Bills;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.papersignature.TenderStatusManager;
import com.squareup.protos.client.bills.IssueRefundsResponse;
import com.squareup.protos.client.bills.Tender;
import com.squareup.settings.server.Features;
import com.squareup.transactionhistory.historical.HistoricalTransaction;
import com.squareup.util.Res;

import io.reactivex.Observable;

import java.util.Collections;

import javax.inject.Inject;

import kotlin.Unit;

public class RealActivityTransactionsHistoryRefundHelper extends TransactionsHistoryRefundHelper
    implements RefundMonitor {
  private final Features features;
  private final Res res;
  private final LegacyTransactionsHistory legacyTransactionsHistory;
  private final TransactionHistoryUpdater transactionHistoryUpdater;
  private final SelectedTransaction selectedTransaction;
  private final CurrentBill currentBill;
  private final TenderStatusManager tenderStatusManager;
  /**
   * A PublishRelay keeps no past events, so only subscribers present when a refund completes are
   * told of it.
   */
  private final PublishRelay<Unit> onSuccessfulRefund = PublishRelay.create();

  @Inject
  RealActivityTransactionsHistoryRefundHelper(
      Features features,
      Res res,
      LegacyTransactionsHistory transactionsHistory,
      TransactionHistoryUpdater transactionHistoryUpdater,
      SelectedTransaction selectedTransaction,
      CurrentBill currentBill,
      TenderStatusManager tenderStatusManager) {
    this.features = features;
    this.res = res;
    this.legacyTransactionsHistory = transactionsHistory;
    this.transactionHistoryUpdater = transactionHistoryUpdater;
    this.selectedTransaction = selectedTransaction;
    this.currentBill = currentBill;
    this.tenderStatusManager = tenderStatusManager;
  }

  @Override
  public Observable<Unit> onSuccessfulRefund() {
    return onSuccessfulRefund;
  }

  @Override
  public BillHistory ingestRefundsResponse(BillHistory voidedBill,
      IssueRefundsResponse refundsResponse) {

    BillHistory refundedBill =
        Bills.toRefundBill(voidedBill, refundsResponse.bill, res);

    // Iterates the tender list of the bill as first converted, and replaces each match in the
    // reassigned bill.
    for (TenderHistory tender : refundedBill.tenders) {
      if (tender.isUnsettledCardTender()) {
        // Cache the tender as settled, schedule a status update, and show it as settled.
        tenderStatusManager.cacheAsSettledAndScheduleNextUpdateIfNecessary(
            Collections.singleton(tender));
        refundedBill = refundedBill.replaceTender(tender.buildUpon()
            .tenderState(Tender.State.SETTLED)
            .build());
      }
    }

    // With enhanced search on, the bill is wrapped as a HistoricalTransaction, added, linked to
    // related transactions, then selected. Otherwise it goes to the legacy history and becomes the
    // current bill.
    if (features.isEnabled(Features.Feature.ENHANCED_TRANSACTION_SEARCH)) {
      HistoricalTransaction transaction = new HistoricalTransaction(refundedBill);
      transactionHistoryUpdater.addTransaction(transaction);
      transactionHistoryUpdater.updateRelatedTransactions(transaction);
      selectedTransaction.set(transaction);
    } else {
      legacyTransactionsHistory.addRefundBill(refundedBill);
      currentBill.set(refundedBill);
    }

    // Fired only after the stores are updated, so subscribers that read them already see the
    // refund.
    onSuccessfulRefund.accept(Unit.INSTANCE);

    // Returns the bill with the settled tender states, not the raw converted one.
    return refundedBill;
  }
}
