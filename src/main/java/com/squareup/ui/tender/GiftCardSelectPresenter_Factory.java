/*
 * Builds GiftCardSelectPresenter from five providers. get() resolves every provider at call time
 * and constructs a new presenter, create() only wraps the providers, and newInstance() takes
 * resolved values directly. Device is passed whole and the presenter reads isTablet from it once
 * during construction, so a later device change is not seen by a presenter already built.
 */
package com.squareup.ui.tender;

import com.squareup.api.ApiTransactionState;
import com.squareup.payment.Transaction;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.util.Device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardSelectPresenter_Factory implements Factory<GiftCardSelectPresenter> {
  /**
   * Stored unresolved; nothing is fetched until get().
   */
  private final Provider<ApiTransactionState> apiTransactionStateProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<TenderScopeRunner> tenderScopeRunnerProvider;

  public GiftCardSelectPresenter_Factory(
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<Transaction> transactionProvider,
      Provider<Device> deviceProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider) {
    this.apiTransactionStateProvider = apiTransactionStateProvider;
    this.settingsProvider = settingsProvider;
    this.transactionProvider = transactionProvider;
    this.deviceProvider = deviceProvider;
    this.tenderScopeRunnerProvider = tenderScopeRunnerProvider;
  }

  @Override
  public GiftCardSelectPresenter get() {
    // Argument order must match the constructor: transaction state, settings, transaction, device,
    // runner.
    return new GiftCardSelectPresenter(
        apiTransactionStateProvider.get(),
        settingsProvider.get(),
        transactionProvider.get(),
        deviceProvider.get(),
        tenderScopeRunnerProvider.get());
  }

  public static GiftCardSelectPresenter_Factory create(
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<Transaction> transactionProvider,
      Provider<Device> deviceProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider) {
    return new GiftCardSelectPresenter_Factory(
        apiTransactionStateProvider,
        settingsProvider,
        transactionProvider,
        deviceProvider,
        tenderScopeRunnerProvider);
  }

  /**
   * For callers holding ready values; it skips the providers entirely but runs the same
   * constructor.
   */
  public static GiftCardSelectPresenter newInstance(
      ApiTransactionState apiTransactionState,
      AccountStatusSettings settings,
      Transaction transaction,
      Device device,
      TenderScopeRunner tenderScopeRunner) {
    return new GiftCardSelectPresenter(
        apiTransactionState, settings, transaction, device, tenderScopeRunner);
  }
}
