/*
 * Starts the issue-refund flow for the bill currently shown in the activity applet. Both public
 * entry points lead into one private method. That method picks the bill source by a feature flag
 * and passes the bill, the redirect URI, the originating screen and the Flow to
 * IssueRefundScopeRunner.startIssueRefundFlow.
 */
package com.squareup.ui.activity;

import com.squareup.activity.CurrentBill;
import com.squareup.activity.LegacyTransactionsHistory;
import com.squareup.activity.SelectedTransaction;
import com.squareup.activity.TransactionHistories;
import com.squareup.settings.server.Features;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Preconditions;

import javax.inject.Inject;

import shadow.flow.Flow;

public class ActivityIssueRefundStarter {

  private final Features features;
  private final Flow flow;
  private final SelectedTransaction selectedTransaction;
  private final CurrentBill currentBill;
  private final LegacyTransactionsHistory transactionsHistory;

  @Inject ActivityIssueRefundStarter(Features features, Flow flow,
      SelectedTransaction selectedTransaction, CurrentBill currentBill,
      LegacyTransactionsHistory transactionsHistory) {
    this.features = features;
    this.flow = flow;
    this.selectedTransaction = selectedTransaction;
    this.currentBill = currentBill;
    this.transactionsHistory = transactionsHistory;
  }

  /**
   * Starts the same refund flow as showStartRefundScreen, differing only in that it carries a
   * redirect URI through.
   */
  public void showFirstIssueRefundScreen(RegisterTreeKey cameFrom, String uriToRedirectTo) {
    showStartRefundScreen(cameFrom, uriToRedirectTo);
  }

  public void showStartRefundScreen(RegisterTreeKey cameFrom) {
    // Callers that have no redirect target use this overload, and the URI then reaches
    // startIssueRefundFlow as null.
    showStartRefundScreen(cameFrom, null);
  }

  private void showStartRefundScreen(RegisterTreeKey cameFrom, String uriToRedirectTo) {
    // With ENHANCED_TRANSACTION_SEARCH on, the bill is converted from the selected transaction's
    // backing transaction, which must be non-null. With it off, the bill is looked up in the
    // legacy history by the current bill id. Both sources are read at call time, not at
    // construction.
    IssueRefundScopeRunner.startIssueRefundFlow(
        features.isEnabled(Features.Feature.ENHANCED_TRANSACTION_SEARCH)
            ? TransactionHistories.asBillHistory(
                Preconditions.nonNull(selectedTransaction.getBackingTransaction()))
            : transactionsHistory.getBill(currentBill.getId()),
        uriToRedirectTo, cameFrom, flow, true);
  }
}
