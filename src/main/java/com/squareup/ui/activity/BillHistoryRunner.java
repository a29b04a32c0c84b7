/*
 * Backs the activity card's bill detail: it resolves the bill and tender being shown, exposes
 * change streams, and opens the refund, receipt, gift receipt and tip-settlement-failure flows.
 * Nearly every read and write branches on ENHANCED_TRANSACTION_SEARCH. When it is on, state lives
 * in SelectedTransaction and TransactionHistory; when it is off, it lives in CurrentBill and
 * LegacyTransactionsHistory. The chosen tender id is shared mutable state: the show methods set it
 * before pushing a refund or receipt screen, the close methods clear it before popping, and
 * getTender reads it back. Answers from the tip settlement retry dialog go into a BehaviorRelay
 * that callers subscribe to.
 */
package com.squareup.ui.activity;

import static com.squareup.container.Flows.goBackPast;
import static com.squareup.container.Flows.goToDialogScreen;
import static com.squareup.glyph.GlyphTypeface.Glyph.HUD_PRINTER_CONNECTED;
import static com.squareup.permissions.Permission.ISSUE_REFUNDS;
import static com.squareup.print.payload.ReceiptPayload.RenderType.GIFT_RECEIPT;
import static com.squareup.settings.server.Features.Feature.ENHANCED_TRANSACTION_SEARCH;
import static com.squareup.util.Preconditions.nonNull;
import static shadow.flow.Direction.FORWARD;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.activity.AbstractActivityCardPresenter;
import com.squareup.activity.CurrentBill;
import com.squareup.activity.LegacyTransactionsHistory;
import com.squareup.activity.SelectedTransaction;
import com.squareup.activity.TransactionHistories;
import com.squareup.activity.TransactionHistory;
import com.squareup.activity.TransactionHistoryUpdater;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.BillHistoryId.BillType;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.buyer.language.BuyerLanguageSelectionBootstrapScreen;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.permissions.PermissionGatekeeper.When;
import com.squareup.print.OrderPrintingDispatcher;
import com.squareup.register.widgets.FailureAlertDialogFactory;
import com.squareup.register.widgets.LearnMoreMessages;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.transactionhistory.TransactionHistoriesKt;
import com.squareup.transactionhistory.historical.HistoricalTransaction;
import com.squareup.transactionhistory.historical.HistoricalTransactionSummary;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Clock;
import com.squareup.util.Optional;
import com.squareup.util.Res;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.flow.Flow;

/**
 * Manages all details of manipulating the bill history.
 */
public class BillHistoryRunner implements AbstractActivityCardPresenter.Runner {
  private final Features features;
  private final Flow flow;
  private final ActivityIssueRefundStarter activityIssueRefundStarter;
  private final TransactionHistory transactionHistory;
  private final TransactionHistoryUpdater transactionHistoryUpdater;
  private final LegacyTransactionsHistory legacyTransactionsHistory;
  private final SelectedTransaction selectedTransaction;
  private final CurrentBill currentBill;
  private final OrderPrintingDispatcher orderPrintingDispatcher;
  private final ConnectivityMonitor connectivityMonitor;
  private final Clock clock;
  private final HudToaster hudToaster;
  private final PermissionGatekeeper permissionGatekeeper;
  private final Res res;

  /**
   * Every screen this runner pushes, and the refund starter, gets this scope as its parent key.
   */
  private final RegisterTreeKey parentKey = ActivityAppletScope.INSTANCE;

  @Inject BillHistoryRunner(
      Features features,
      Flow flow,
      TransactionHistory transactionHistory,
      TransactionHistoryUpdater transactionHistoryUpdater,
      LegacyTransactionsHistory legacyTransactionsHistory,
      SelectedTransaction selectedTransaction,
      CurrentBill currentBill,
      PermissionGatekeeper permissionGatekeeper,
      Clock clock,
      ConnectivityMonitor connectivityMonitor,
      Res res,
      ActivityIssueRefundStarter activityIssueRefundStarter,
      OrderPrintingDispatcher orderPrintingDispatcher,
      HudToaster hudToaster) {
    this.features = features;
    this.flow = flow;
    this.transactionHistory = transactionHistory;
    this.transactionHistoryUpdater = transactionHistoryUpdater;
    this.legacyTransactionsHistory = legacyTransactionsHistory;
    this.selectedTransaction = selectedTransaction;
    this.currentBill = currentBill;
    this.permissionGatekeeper = permissionGatekeeper;
    this.clock = clock;
    this.connectivityMonitor = connectivityMonitor;
    this.res = res;
    this.activityIssueRefundStarter = activityIssueRefundStarter;
    this.orderPrintingDispatcher = orderPrintingDispatcher;
    this.hudToaster = hudToaster;
  }

  /**
   * With the feature on, this returns the bill behind the selected transaction, or null when none
   * is loaded. With it off, the legacy history is looked up by the current bill's id.
   */
  @Override public BillHistory getBill() {
    return features.isEnabled(ENHANCED_TRANSACTION_SEARCH) ? getBackingBillHistory(
        selectedTransaction) : legacyTransactionsHistory.getBill(currentBill.getId());
  }

  @Override public TenderHistory getTender() {
    // Both paths return null when no tender has been chosen, so callers must handle null.
    if (!features.isEnabled(ENHANCED_TRANSACTION_SEARCH)) {
      return currentBill.hasTenderId() ? legacyTransactionsHistory.getTender(currentBill.getId())
          : null;
    }

    if (!selectedTransaction.hasTenderId()) {
      return null;
    }

    // A tender id may be set while no backing transaction is loaded; nonNull guards against that.
    // The tender is then found by id on a BillHistory view of the transaction.
    HistoricalTransaction transaction =
        nonNull(selectedTransaction.getBackingTransaction());
    String tenderId = selectedTransaction.getTenderId();

    return TransactionHistories.asBillHistory(transaction).getTender(tenderId);
  }

  @Override public Observable<Unit> onBillIdChanged() {
    // With the feature on, this emits only when the selected summary's ids change, not on every
    // summary update (see emitWhenAtLeastOneIdChanges).
    return features.isEnabled(ENHANCED_TRANSACTION_SEARCH) ? newTransactionSelectedOrIdUpdated()
        : currentBill.onChanged();
  }

  @Override public Observable<Unit> onTransactionsHistoryChanged() {
    return features.isEnabled(ENHANCED_TRANSACTION_SEARCH) ? transactionHistoryChanged()
        : legacyTransactionsHistory.onChanged();
  }

  @Override public String getPaymentIdForReceipt() {
    // With the feature on, the id is picked in this order: tender id, then server id, then client
    // id.
    return features.isEnabled(ENHANCED_TRANSACTION_SEARCH) ? getPaymentIdForReceipt(
        selectedTransaction) : currentBill.getId().getPaymentIdForReceipt();
  }

  @Override public void printGiftReceiptForSelectedTender(String tenderId) {
    // The tender is looked up on the current bill, and getTender's result goes to the printer
    // unchecked, so tenderId should belong to that bill.
    TenderHistory tender = requireBill().getTender(tenderId);
    hudToaster.toastShortHud(HUD_PRINTER_CONNECTED, res.getString(R.string.printing_hud), null);
    orderPrintingDispatcher.printReceipt(requireBill(), tender, GIFT_RECEIPT);
  }

  @Override public void showStartRefundScreen(String tenderId) {
    if (features.isEnabled(ENHANCED_TRANSACTION_SEARCH)) {
      // The tender is stored before the refund flow starts so its screens can read it back through
      // getTender.
      selectedTransaction.setTenderId(tenderId);
    } else {
      currentBill.setTenderId(tenderId);
    }
    activityIssueRefundStarter.showStartRefundScreen(parentKey);
  }

  @Override public void closeIssueRefundScreen(BillHistory billHistory) {
    if (features.isEnabled(ENHANCED_TRANSACTION_SEARCH)) {
      // The refunded bill is written back into whichever history is active before navigating, so
      // lists and details show the refund on return.
      transactionHistoryUpdater.updateTransaction(new HistoricalTransaction(billHistory));
    } else {
      legacyTransactionsHistory.replaceIfPresent(billHistory);
    }
    closeIssueRefundScreen();
  }

  @Override public void closeIssueRefundScreen() {
    if (features.isEnabled(ENHANCED_TRANSACTION_SEARCH)) {
      selectedTransaction.clearTenderId();
    } else {
      currentBill.clearTenderId();
    }

    // Pops past both the refund scope and the tender picker, so Back lands on the bill detail and
    // not on a partly done refund.
    goBackPast(flow, InIssueRefundScope.class, SelectRefundTenderScreen.class);
  }

  @Override public void showIssueReceiptScreen(String tenderId) {
    if (features.isEnabled(ENHANCED_TRANSACTION_SEARCH)) {
      selectedTransaction.setTenderId(tenderId);
    } else {
      currentBill.setTenderId(tenderId);
    }
    // The second argument is false here. showFirstIssueReceiptScreen passes true when it skipped
    // the tender picker.
    flow.set(new IssueReceiptScreen(parentKey, false));
  }

  @Override public void closeIssueReceiptScreen() {
    if (features.isEnabled(ENHANCED_TRANSACTION_SEARCH)) {
      selectedTransaction.clearTenderId();
    } else {
      currentBill.clearTenderId();
    }

    // Pops the receipt screen and its tender picker together, so the detail screen is shown next.
    goBackPast(flow, IssueReceiptScreen.class, SelectReceiptTenderScreen.class);
  }

  /**
   * Unwinds every refund and receipt screen, including both tender pickers, because their selected
   * tender belonged to the bill that was replaced.
   */
  @Override public void goBackBecauseBillIdChanged() {
    goBackPast(flow,
        InIssueRefundScope.class,
        IssueReceiptScreen.class,
        SelectRefundTenderScreen.class,
        SelectReceiptTenderScreen.class);
  }

  @Override public void goBack() {
    flow.goBack();
  }

  @Override public void showSelectBuyerLanguageScreen() {
    flow.set(BuyerLanguageSelectionBootstrapScreen.INSTANCE);
  }

  public void reprintTicket() {
    hudToaster.toastShortHud(HUD_PRINTER_CONNECTED, res.getString(R.string.printing_hud), null);
    orderPrintingDispatcher.reprintTicket(requireBill());
  }

  /**
   * The checks run in this order. If every tender is past its refund date, a learn-more dialog
   * opens, even when offline. Otherwise, with no connection, a failure dialog opens. Otherwise the
   * ISSUE_REFUNDS permission is requested. The learn-more message is plural only when there is
   * more than one card tender.
   */
  void continueToRefund() {
    if (requireBill().areAllTendersPastRefundDate(clock.getCurrentTimeMillis())) {
      final RefundLearnMoreDialogScreen learnMoreScreen =
          getLearnMoreScreen(requireBill().numCardTenders());

      goToDialogScreen(flow, learnMoreScreen, FORWARD);
    } else if (!com.squareup.connectivity.ConnectivityMonitorKt.isConnectedRightNow(connectivityMonitor)) {
      goToDialogScreen(flow, getFailurePopupScreen(), FORWARD);
    } else {
      permissionGatekeeper.runWhenAccessGranted(ISSUE_REFUNDS, new When() {
        @Override public void success() {
          // The token of the employee who granted access, taken from When, is passed on so the
          // refund flow knows who authorized it.
          showFirstIssueRefundScreen(getAuthorizedEmployeeToken());
        }
      });
    }
  }

  void showFirstIssueReceiptScreen() {
    // This may preselect the only tender, so a single-tender bill goes straight to the receipt
    // screen and skips the picker.
    selectFirstTenderIfSingleTender();

    final boolean slotHasTender = features.isEnabled(ENHANCED_TRANSACTION_SEARCH)
        ? selectedTransaction.hasTenderId()
        : currentBill.hasTenderId();

    flow.set(slotHasTender ? new IssueReceiptScreen(parentKey, true)
        : new SelectReceiptTenderScreen(parentKey));
  }

  void startPrintGiftReceiptFlow() {
    selectFirstTenderIfSingleTender();

    // The same preselection as receipts. If a tender ends up selected, the gift receipt prints at
    // once with no screen; otherwise the gift receipt tender picker opens.
    final boolean printGiftReceiptSkip = features.isEnabled(ENHANCED_TRANSACTION_SEARCH)
        ? selectedTransaction.hasTenderId()
        : currentBill.hasTenderId();

    if (printGiftReceiptSkip) {
      final String tenderId = features.isEnabled(ENHANCED_TRANSACTION_SEARCH)
          ? selectedTransaction.getTenderId()
          : currentBill.getId().getTenderId();

      printGiftReceiptForSelectedTender(tenderId);
    } else {
      flow.set(new SelectGiftReceiptTenderScreen(parentKey));
    }
  }

  void showFirstIssueRefundScreen(String authorizedEmployeeToken) {
    selectFirstTenderIfSingleTender();
    activityIssueRefundStarter.showFirstIssueRefundScreen(parentKey, authorizedEmployeeToken);
  }

  void onSettleFailure(TenderHistory tender) {
    String title = res.getString(R.string.paper_signature_settle_failed_title);

    // The tender's receipt number fills the transaction placeholder, giving a message that names
    // the failed transaction.
    String body = res.phrase(R.string.receipt_detail_settle_tip_failed_body)
        .put("transaction", tender.receiptNumber)
        .format()
        .toString();

    String secondary = res.getString(R.string.retry);

    FailureAlertDialogFactory alertFactory = FailureAlertDialogFactory.retry(title, body,
        res.getString(R.string.cancel), secondary);

    goToDialogScreen(flow, new TipSettlementFailedDialogScreen(alertFactory), FORWARD);
  }

  void onTipSettlementFailedPopupResult(Boolean retry) {
    // BehaviorRelay keeps the latest answer and replays it to anyone who subscribes later through
    // settleTipFailurePopupResult.
    settleTipFailurePopupResult.accept(retry);
  }

  Observable<Boolean> settleTipFailurePopupResult() {
    return settleTipFailurePopupResult;
  }

  private BillHistory requireBill() {
    // For callers that cannot go on without a bill; getBill may return null on both feature paths.
    return nonNull(getBill());
  }

  private BillHistory getBackingBillHistory(SelectedTransaction selectedTransaction) {
    HistoricalTransaction historicalTransaction = selectedTransaction.getBackingTransaction();
    // Returns null when no transaction is backing the selection. getBill passes that null through
    // to its callers.
    return historicalTransaction != null ? (BillHistory) historicalTransaction.getBillHistory()
        : null;
  }

  private Observable<Unit> newTransactionSelectedOrIdUpdated() {
    // skip(1) drops the first distinct summary, so only later selections or id changes are
    // reported, each as a bare Unit.
    return selectedTransaction.summary()
        .distinctUntilChanged(this::emitWhenAtLeastOneIdChanges)
        .skip(1)
        .map(ignored -> Unit.INSTANCE);
  }

  /**
   * This is a comparator for distinctUntilChanged: true means "treat as unchanged, suppress". Two
   * empty summaries count as the same. A move between empty and present counts as a change. Two
   * present summaries count as the same only when all their ids are equal. Example: going from no
   * selection to a transaction returns false, so the stream emits.
   */
  private boolean emitWhenAtLeastOneIdChanges(Optional<HistoricalTransactionSummary> summary1,
      Optional<HistoricalTransactionSummary> summary2) {
    HistoricalTransactionSummary value1 = summary1.getValueOrNull();
    HistoricalTransactionSummary value2 = summary2.getValueOrNull();
    if (value1 == null && value2 == null) {
      return true;
    }

    if (value1 == null) {
      return false;
    }

    if (value2 == null) {
      return false;
    }

    return TransactionHistoriesKt.allIdsEqual(value1, value2);
  }

  private Observable<Unit> transactionHistoryChanged() {
    // Each source drops its first emission before the merge, and the result is turned into Unit
    // ticks. Any later loading-state change or summary change then signals one history change.
    return Observable.merge(transactionHistory.loadingState().skip(1),
        transactionHistory.cumulativeSummaries().skip(1))
        .map(ignored -> Unit.INSTANCE);
  }

  private String getPaymentIdForReceipt(SelectedTransaction selectedTransaction) {
    // The fallback chain prefers the selected tender. A bill with no tender chosen gives its
    // server id, and only then its client id.
    if (selectedTransaction.hasTenderId()) {
      return selectedTransaction.getTenderId();
    }
    if (selectedTransaction.hasServerId()) {
      return selectedTransaction.getServerId();
    }
    return selectedTransaction.getClientId();
  }

  /**
   * Selects the only tender of a bill that is not split.
   */
  private void selectFirstTenderIfSingleTender() {
    BillHistory bill = requireBill();

    // Preselection happens only for BILL type bills that are not split. Split bills and other
    // types leave the tender unset, so the picker screens are shown.
    if (bill.id.type == BillType.BILL && !bill.isSplitTender()) {
      // Assumes a bill that is not split has at least one tender; an empty tender list would make
      // get(0) throw.
      String firstTenderId = bill.getTenders().get(0).id;
      if (features.isEnabled(ENHANCED_TRANSACTION_SEARCH)) {
        // On the new path a null tender id is stored as an empty string. The legacy path stores it
        // unchanged.
        selectedTransaction.setTenderId(firstTenderId == null ? "" : firstTenderId);
      } else {
        currentBill.setTenderId(firstTenderId);
      }
    }
  }

  private RefundLearnMoreDialogScreen getLearnMoreScreen(int numberTenders) {
    LearnMoreMessages messages = new LearnMoreMessages(res.getString(R.string.refund_help_url),
        R.string.refund_past_deadline_title,
        (numberTenders > 1) ? R.string.refund_past_deadline_message_plural
            : R.string.refund_past_deadline_message, R.string.learn_more, R.string.cancel);

    return new RefundLearnMoreDialogScreen(messages);
  }

  private RefundFailureDialogScreen getFailurePopupScreen() {
    // No retry is offered; the only button dismisses, and the user has to restore connectivity and
    // start the refund again.
    return new RefundFailureDialogScreen(
        FailureAlertDialogFactory.noRetry(res.getString(R.string.no_internet_connection),
            res.getString(R.string.restore_connectivity_to_refund),
            res.getString(R.string.dismiss)));
  }

  /**
   * Created when the runner is built and shared by the accept side and the observe side above. It
   * holds no value until the first dialog answer arrives.
   */
  private BehaviorRelay<Boolean> settleTipFailurePopupResult = BehaviorRelay.create();
}
