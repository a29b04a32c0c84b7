/*
 * Dagger factory for ActivityIssueRefundStarter. It holds one provider per constructor argument.
 * On each get() it asks all five providers for a value, in constructor order: features, flow,
 * selected transaction, current bill and legacy history. It then hands them to newInstance. The
 * starter only reads the selected transaction and current bill when a refund is started, so the
 * objects passed here are consulted at that later time.
 */
package com.squareup.ui.activity;

import com.squareup.activity.CurrentBill;
import com.squareup.activity.LegacyTransactionsHistory;
import com.squareup.activity.SelectedTransaction;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class ActivityIssueRefundStarter_Factory implements Factory<ActivityIssueRefundStarter> {
  private final Provider<Features> featuresProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<SelectedTransaction> selectedTransactionProvider;

  private final Provider<CurrentBill> currentBillProvider;

  private final Provider<LegacyTransactionsHistory> transactionsHistoryProvider;

  public ActivityIssueRefundStarter_Factory(Provider<Features> featuresProvider, Provider<Flow> flowProvider, Provider<SelectedTransaction> selectedTransactionProvider, Provider<CurrentBill> currentBillProvider, Provider<LegacyTransactionsHistory> transactionsHistoryProvider) {
    this.featuresProvider = featuresProvider;
    this.flowProvider = flowProvider;
    this.selectedTransactionProvider = selectedTransactionProvider;
    this.currentBillProvider = currentBillProvider;
    this.transactionsHistoryProvider = transactionsHistoryProvider;
  }

  @Override
  public ActivityIssueRefundStarter get() {
    // The argument order must match the constructor. All five parameter types are distinct, so
    // swapping two of them fails to compile rather than passing the wrong value.
    return newInstance(featuresProvider.get(), flowProvider.get(), selectedTransactionProvider.get(), currentBillProvider.get(), transactionsHistoryProvider.get());
  }

  /**
   * Only stores the providers. No dependency is resolved until get() is called.
   */
  public static ActivityIssueRefundStarter_Factory create(Provider<Features> featuresProvider, Provider<Flow> flowProvider, Provider<SelectedTransaction> selectedTransactionProvider, Provider<CurrentBill> currentBillProvider, Provider<LegacyTransactionsHistory> transactionsHistoryProvider) {
    return new ActivityIssueRefundStarter_Factory(featuresProvider, flowProvider, selectedTransactionProvider, currentBillProvider, transactionsHistoryProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies. It passes them to the
   * constructor in the same order.
   */
  public static ActivityIssueRefundStarter newInstance(Features features, Flow flow,
      SelectedTransaction selectedTransaction, CurrentBill currentBill,
      LegacyTransactionsHistory transactionsHistory) {
    return new ActivityIssueRefundStarter(features, flow, selectedTransaction, currentBill, transactionsHistory);
  }
}
