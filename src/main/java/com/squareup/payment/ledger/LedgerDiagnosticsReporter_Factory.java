/*
 * Dagger factory that builds LedgerDiagnosticsReporter from two providers. get pulls a current
 * value from each provider and passes both to newInstance, which calls the constructor. The static
 * create only wraps the providers.
 */
package com.squareup.payment.ledger;

import com.squareup.settings.server.AccountStatusSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LedgerDiagnosticsReporter_Factory
    implements Factory<LedgerDiagnosticsReporter> {
  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<TransactionLedgerManager.Factory>
      transactionLedgerManagerFactoryProvider;

  public LedgerDiagnosticsReporter_Factory(
      Provider<AccountStatusSettings> settingsProvider,
      Provider<TransactionLedgerManager.Factory> transactionLedgerManagerFactoryProvider) {
    this.settingsProvider = settingsProvider;
    this.transactionLedgerManagerFactoryProvider = transactionLedgerManagerFactoryProvider;
  }

  /**
   * Both providers are asked again on every call, so whether reporters share their settings or
   * ledger factory depends on how those providers are scoped.
   */
  @Override
  public LedgerDiagnosticsReporter get() {
    return newInstance(
        settingsProvider.get(), transactionLedgerManagerFactoryProvider.get());
  }

  public static LedgerDiagnosticsReporter_Factory create(
      Provider<AccountStatusSettings> settingsProvider,
      Provider<TransactionLedgerManager.Factory>
          transactionLedgerManagerFactoryProvider) {
    return new LedgerDiagnosticsReporter_Factory(
        settingsProvider, transactionLedgerManagerFactoryProvider);
  }

  /**
   * The reporter's constructor is package-private, and this method sits in the same package, so it
   * can reach the constructor for code that holds plain arguments rather than providers.
   */
  public static LedgerDiagnosticsReporter newInstance(
      AccountStatusSettings settings,
      TransactionLedgerManager.Factory transactionLedgerManagerFactory) {
    return new LedgerDiagnosticsReporter(settings, transactionLedgerManagerFactory);
  }
}
