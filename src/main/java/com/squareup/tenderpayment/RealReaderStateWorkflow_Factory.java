/*
 * Builds RealReaderStateWorkflow objects for Dagger from nine providers: the transaction, feature
 * flags, card reader oracle, API transaction state, account settings, connectivity and offline
 * monitors, NFC state factory and X2 seller screen runner. The constructor and create only store
 * the providers and resolve nothing. get() pulls one value from each provider and hands them to
 * newInstance, which calls the workflow's constructor. Because newInstance always uses new, every
 * get() call returns a distinct workflow.
 */
package com.squareup.tenderpayment;

import com.squareup.api.ApiTransactionState;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.Transaction;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealReaderStateWorkflow_Factory implements Factory<RealReaderStateWorkflow> {
  /**
   * Each field holds a provider rather than a value, so every get() asks it again. Whether the
   * same dependency object comes back each time depends on that provider.
   */
  private final Provider<Transaction> transactionProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<CardReaderOracle> cardReaderOracleProvider;

  private final Provider<ApiTransactionState> apiTransactionStateProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;

  private final Provider<NfcStateFactory> nfcStateFactoryProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider;

  public RealReaderStateWorkflow_Factory(Provider<Transaction> transactionProvider,
      Provider<Features> featuresProvider, Provider<CardReaderOracle> cardReaderOracleProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<NfcStateFactory> nfcStateFactoryProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider) {
    // The providers are stored as given, with no null check. A null provider only fails later,
    // with a NullPointerException when get() dereferences it.
    this.transactionProvider = transactionProvider;
    this.featuresProvider = featuresProvider;
    this.cardReaderOracleProvider = cardReaderOracleProvider;
    this.apiTransactionStateProvider = apiTransactionStateProvider;
    this.settingsProvider = settingsProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.nfcStateFactoryProvider = nfcStateFactoryProvider;
    this.x2SellerScreenRunnerProvider = x2SellerScreenRunnerProvider;
  }

  @Override
  public RealReaderStateWorkflow get() {
    // Java evaluates the arguments left to right, so the providers are asked in the listed order.
    // If one throws, the later ones are never asked and no workflow is built. The order must match
    // newInstance's parameter list.
    return newInstance(transactionProvider.get(), featuresProvider.get(),
        cardReaderOracleProvider.get(), apiTransactionStateProvider.get(),
        settingsProvider.get(), connectivityMonitorProvider.get(), offlineModeMonitorProvider.get(),
        nfcStateFactoryProvider.get(), x2SellerScreenRunnerProvider.get());
  }

  /**
   * Static equivalent of the constructor: it returns a new factory on each call and resolves no
   * provider.
   */
  public static RealReaderStateWorkflow_Factory create(Provider<Transaction> transactionProvider,
      Provider<Features> featuresProvider, Provider<CardReaderOracle> cardReaderOracleProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<NfcStateFactory> nfcStateFactoryProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider) {
    return new RealReaderStateWorkflow_Factory(transactionProvider, featuresProvider, cardReaderOracleProvider, apiTransactionStateProvider, settingsProvider, connectivityMonitorProvider, offlineModeMonitorProvider, nfcStateFactoryProvider, x2SellerScreenRunnerProvider);
  }

  /**
   * Builds the workflow straight from already-resolved values, skipping the providers. get() also
   * goes through here, so both routes construct the workflow the same way.
   */
  public static RealReaderStateWorkflow newInstance(Transaction transaction, Features features,
      CardReaderOracle cardReaderOracle, ApiTransactionState apiTransactionState,
      AccountStatusSettings settings, ConnectivityMonitor connectivityMonitor,
      OfflineModeMonitor offlineModeMonitor, NfcStateFactory nfcStateFactory,
      MaybeX2SellerScreenRunner x2SellerScreenRunner) {
    return new RealReaderStateWorkflow(transaction, features, cardReaderOracle, apiTransactionState, settings, connectivityMonitor, offlineModeMonitor, nfcStateFactory, x2SellerScreenRunner);
  }
}
