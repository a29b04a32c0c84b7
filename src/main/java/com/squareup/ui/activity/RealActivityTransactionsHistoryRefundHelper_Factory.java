/*
 * Builds RealActivityTransactionsHistoryRefundHelper instances for Dagger from seven providers:
 * feature settings, resources, the legacy transaction history, the history updater, the selected
 * transaction, the current bill and the tender status manager. The constructor or the static
 * create method captures the providers. Each get call then pulls one value from every provider and
 * passes them, in constructor order, to newInstance. newInstance is the only place that calls the
 * helper's constructor, so callers that already hold the dependencies can use it directly.
 */
package com.squareup.ui.activity;

import com.squareup.activity.CurrentBill;
import com.squareup.activity.LegacyTransactionsHistory;
import com.squareup.activity.SelectedTransaction;
import com.squareup.activity.TransactionHistoryUpdater;
import com.squareup.papersignature.TenderStatusManager;
import com.squareup.settings.server.Features;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealActivityTransactionsHistoryRefundHelper_Factory implements Factory<RealActivityTransactionsHistoryRefundHelper> {
  /**
   * Providers are stored rather than values, so no dependency is resolved until get runs. Whether
   * repeated get calls share objects depends on how each provider is scoped.
   */
  private final Provider<Features> featuresProvider;

  private final Provider<Res> resProvider;

  private final Provider<LegacyTransactionsHistory> legacyTransactionsHistoryProvider;

  private final Provider<TransactionHistoryUpdater> transactionHistoryUpdaterProvider;

  private final Provider<SelectedTransaction> selectedTransactionProvider;

  private final Provider<CurrentBill> currentBillProvider;

  private final Provider<TenderStatusManager> tenderStatusManagerProvider;

  public RealActivityTransactionsHistoryRefundHelper_Factory(
      Provider<Features> featuresProvider, Provider<Res> resProvider, Provider<LegacyTransactionsHistory> legacyTransactionsHistoryProvider, Provider<TransactionHistoryUpdater> transactionHistoryUpdaterProvider, Provider<SelectedTransaction> selectedTransactionProvider, Provider<CurrentBill> currentBillProvider, Provider<TenderStatusManager> tenderStatusManagerProvider) {
    this.featuresProvider = featuresProvider;
    this.resProvider = resProvider;
    this.legacyTransactionsHistoryProvider = legacyTransactionsHistoryProvider;
    this.transactionHistoryUpdaterProvider = transactionHistoryUpdaterProvider;
    this.selectedTransactionProvider = selectedTransactionProvider;
    this.currentBillProvider = currentBillProvider;
    this.tenderStatusManagerProvider = tenderStatusManagerProvider;
  }

  @Override
  public RealActivityTransactionsHistoryRefundHelper get() {
    // Each call asks every provider again. The argument order must follow newInstance's parameter
    // list, but all seven types differ, so a swapped pair fails to compile instead of passing the
    // wrong object.
    return newInstance(featuresProvider.get(), resProvider.get(), legacyTransactionsHistoryProvider.get(), transactionHistoryUpdaterProvider.get(), selectedTransactionProvider.get(), currentBillProvider.get(), tenderStatusManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It performs no checks, so null providers
   * surface only when get is called.
   */
  public static RealActivityTransactionsHistoryRefundHelper_Factory create(
      Provider<Features> featuresProvider, Provider<Res> resProvider, Provider<LegacyTransactionsHistory> legacyTransactionsHistoryProvider, Provider<TransactionHistoryUpdater> transactionHistoryUpdaterProvider, Provider<SelectedTransaction> selectedTransactionProvider, Provider<CurrentBill> currentBillProvider, Provider<TenderStatusManager> tenderStatusManagerProvider) {
    return new RealActivityTransactionsHistoryRefundHelper_Factory(featuresProvider, resProvider, legacyTransactionsHistoryProvider, transactionHistoryUpdaterProvider, selectedTransactionProvider, currentBillProvider, tenderStatusManagerProvider);
  }

  /**
   * Passes its arguments straight to the helper's constructor, unchanged and in the same order.
   */
  public static RealActivityTransactionsHistoryRefundHelper newInstance(Features features, Res res, LegacyTransactionsHistory legacyTransactionsHistory, TransactionHistoryUpdater transactionHistoryUpdater, SelectedTransaction selectedTransaction, CurrentBill currentBill, TenderStatusManager tenderStatusManager) {
    return new RealActivityTransactionsHistoryRefundHelper(features, res, legacyTransactionsHistory, transactionHistoryUpdater, selectedTransaction, currentBill, tenderStatusManager);
  }
}
