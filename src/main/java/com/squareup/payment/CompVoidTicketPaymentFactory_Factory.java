/*
 * Dagger Factory binding for CompVoidTicketPaymentFactory. It holds providers for the fourteen
 * values that class's constructor takes, pulls one value from each on every get and passes them to
 * newInstance, which builds a new CompVoidTicketPaymentFactory. The set is smaller than the one
 * for BillPayment.Factory because the ten dependencies the comp/void factory fills with null or
 * fixed placeholders have no provider here, and it adds a PaymentFlowTaskProvider.Factory provider
 * that the base binding lacks. The constructor and the static create take the providers in the
 * same order, which matches CompVoidTicketPaymentFactory's constructor.
 */
package com.squareup.payment;

import com.squareup.account.ServerClock;
import com.squareup.analytics.Analytics;
import com.squareup.experiments.ExperimentsClient;
import com.squareup.log.advancedmodifiers.AdvancedModifierLogger;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class CompVoidTicketPaymentFactory_Factory implements Factory<CompVoidTicketPaymentFactory> {
  private final Provider<TransactionLedgerManager> transactionLedgerManagerProvider;

  private final Provider<CurrencyCode> currencyCodeProvider;

  /**
   * Feeds both the superclass settings slot and the tip settings read in
   * CompVoidTicketPaymentFactory.create.
   */
  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<ServerClock> serverClockProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AdvancedModifierLogger> advancedModifierLoggerProvider;

  /**
   * The only strategy factory provided here; it reaches newInstance as Object and is cast back
   * there.
   */
  private final Provider<BillPaymentLocalStrategy.Factory> localStrategyFactoryProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BillPaymentEvents> billPaymentEventsProvider;

  private final Provider<VoidMonitor> voidMonitorProvider;

  /**
   * Used by CompVoidTicketPaymentFactory.create to build a task provider per payment from its
   * PaymentConfig; it is not passed to the superclass.
   */
  private final Provider<PaymentFlowTaskProvider.Factory> paymentFlowTaskProviderFactoryProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<ExperimentsClient> experimentsClientProvider;

  /**
   * Stores the providers only; none of them is called before get.
   */
  public CompVoidTicketPaymentFactory_Factory(
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<ServerClock> serverClockProvider,
      Provider<Gson> gsonProvider,
      Provider<AdvancedModifierLogger> advancedModifierLoggerProvider,
      Provider<BillPaymentLocalStrategy.Factory> localStrategyFactoryProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BillPaymentEvents> billPaymentEventsProvider,
      Provider<VoidMonitor> voidMonitorProvider,
      Provider<PaymentFlowTaskProvider.Factory> paymentFlowTaskProviderFactoryProvider,
      Provider<Features> featuresProvider,
      Provider<ExperimentsClient> experimentsClientProvider) {
    this.transactionLedgerManagerProvider = transactionLedgerManagerProvider;
    this.currencyCodeProvider = currencyCodeProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.serverClockProvider = serverClockProvider;
    this.gsonProvider = gsonProvider;
    this.advancedModifierLoggerProvider = advancedModifierLoggerProvider;
    this.localStrategyFactoryProvider = localStrategyFactoryProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.analyticsProvider = analyticsProvider;
    this.billPaymentEventsProvider = billPaymentEventsProvider;
    this.voidMonitorProvider = voidMonitorProvider;
    this.paymentFlowTaskProviderFactoryProvider = paymentFlowTaskProviderFactoryProvider;
    this.featuresProvider = featuresProvider;
    this.experimentsClientProvider = experimentsClientProvider;
  }

  @Override
  public CompVoidTicketPaymentFactory get() {
    // Each get calls every provider once and returns a new CompVoidTicketPaymentFactory, with no
    // caching in this binding.
    return newInstance(
        transactionLedgerManagerProvider.get(),
        currencyCodeProvider.get(),
        accountStatusSettingsProvider.get(),
        serverClockProvider.get(),
        gsonProvider.get(),
        advancedModifierLoggerProvider.get(),
        localStrategyFactoryProvider.get(),
        tenderInEditProvider.get(),
        analyticsProvider.get(),
        billPaymentEventsProvider.get(),
        voidMonitorProvider.get(),
        paymentFlowTaskProviderFactoryProvider.get(),
        featuresProvider.get(),
        experimentsClientProvider.get());
  }

  /**
   * Wraps the same fourteen providers, in constructor order, in a new binding without calling any
   * of them.
   */
  public static CompVoidTicketPaymentFactory_Factory create(
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<ServerClock> serverClockProvider,
      Provider<Gson> gsonProvider,
      Provider<AdvancedModifierLogger> advancedModifierLoggerProvider,
      Provider<BillPaymentLocalStrategy.Factory> localStrategyFactoryProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BillPaymentEvents> billPaymentEventsProvider,
      Provider<VoidMonitor> voidMonitorProvider,
      Provider<PaymentFlowTaskProvider.Factory> paymentFlowTaskProviderFactoryProvider,
      Provider<Features> featuresProvider,
      Provider<ExperimentsClient> experimentsClientProvider) {
    return new CompVoidTicketPaymentFactory_Factory(
        transactionLedgerManagerProvider,
        currencyCodeProvider,
        accountStatusSettingsProvider,
        serverClockProvider,
        gsonProvider,
        advancedModifierLoggerProvider,
        localStrategyFactoryProvider,
        tenderInEditProvider,
        analyticsProvider,
        billPaymentEventsProvider,
        voidMonitorProvider,
        paymentFlowTaskProviderFactoryProvider,
        featuresProvider,
        experimentsClientProvider);
  }

  /**
   * localStrategyFactory is declared as Object and cast to BillPaymentLocalStrategy.Factory below,
   * so a value of any other type fails at that cast with ClassCastException.
   */
  public static CompVoidTicketPaymentFactory newInstance(
      TransactionLedgerManager transactionLedgerManager,
      CurrencyCode currencyCode,
      AccountStatusSettings accountStatusSettings,
      ServerClock serverClock,
      Gson gson,
      AdvancedModifierLogger advancedModifierLogger,
      Object localStrategyFactory,
      TenderInEdit tenderInEdit,
      Analytics analytics,
      BillPaymentEvents billPaymentEvents,
      VoidMonitor voidMonitor,
      PaymentFlowTaskProvider.Factory paymentFlowTaskProviderFactory,
      Features features,
      ExperimentsClient experimentsClient) {
    // Arguments follow CompVoidTicketPaymentFactory's constructor order, where
    // paymentFlowTaskProviderFactory comes after voidMonitor and before features.
    return new CompVoidTicketPaymentFactory(
        transactionLedgerManager,
        currencyCode,
        accountStatusSettings,
        serverClock,
        gson,
        advancedModifierLogger,
        (BillPaymentLocalStrategy.Factory) localStrategyFactory,
        tenderInEdit,
        analytics,
        billPaymentEvents,
        voidMonitor,
        paymentFlowTaskProviderFactory,
        features,
        experimentsClient);
  }
}
