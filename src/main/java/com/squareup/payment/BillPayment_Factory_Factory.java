/*
 * Dagger Factory binding for BillPayment.Factory. It keeps one Provider for each of the
 * twenty-three dependencies that BillPayment.Factory's constructor takes, and on each get it pulls
 * a value from every provider and hands them to newInstance, which builds the factory. The static
 * create mirrors the constructor for callers that hold only providers, and newInstance can also be
 * called directly with ready values. The parameter order is the same across the constructor,
 * create, get and newInstance and must stay so, because two entries share the Scheduler type and
 * several reach newInstance as Object.
 */
package com.squareup.payment;

import com.squareup.account.ServerClock;
import com.squareup.analytics.Analytics;
import com.squareup.cashmanagement.CashDrawerShiftManagerForPayments;
import com.squareup.experiments.ExperimentsClient;
import com.squareup.log.advancedmodifiers.AdvancedModifierLogger;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.ui.settings.signatureAndReceipt.SkipReceiptScreenSettings;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class BillPayment_Factory_Factory implements Factory<BillPayment.Factory> {
  private final Provider<TransactionLedgerManager> transactionLedgerManagerProvider;

  /**
   * Typed as BackgroundCaptor here, but newInstance accepts it as Object and casts it back.
   */
  private final Provider<BackgroundCaptor> backgroundCaptorProvider;

  private final Provider<CurrencyCode> currencyCodeProvider;

  /**
   * Shares its type with rpcSchedulerProvider, so only argument position tells the two apart;
   * swapping them at a call site would compile and pass the wrong scheduler into
   * BillPayment.Factory.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Supplies the PaymentReceipt.Factory; CompVoidTicketPaymentFactory does not go through this
   * binding and passes its own receipt factory whose methods return null.
   */
  private final Provider<PaymentReceipt.Factory> receiptFactoryProvider;

  /**
   * Second Scheduler provider; see the note on mainSchedulerProvider about keeping the order.
   */
  private final Provider<Scheduler> rpcSchedulerProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<ServerClock> serverClockProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;

  private final Provider<CashDrawerShiftManagerForPayments> cashDrawerShiftManagerProvider;

  private final Provider<PaymentAccuracyLogger> paymentAccuracyLoggerProvider;

  private final Provider<AdvancedModifierLogger> advancedModifierLoggerProvider;

  /**
   * One of three strategy factory providers; all three reach newInstance as Object and are cast to
   * their own Factory types there.
   */
  private final Provider<BillPaymentOnlineStrategy.Factory> onlineStrategyFactoryProvider;

  private final Provider<BillPaymentOfflineStrategy.Factory> offlineStrategyFactoryProvider;

  private final Provider<BillPaymentLocalStrategy.Factory> localStrategyFactoryProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider;

  private final Provider<BillPaymentEvents> billPaymentEventsProvider;

  private final Provider<VoidMonitor> voidMonitorProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<ExperimentsClient> experimentsClientProvider;

  /**
   * Only stores the providers; nothing is requested from them until get, so building this binding
   * creates none of the dependencies.
   */
  public BillPayment_Factory_Factory(
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<BackgroundCaptor> backgroundCaptorProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<PaymentReceipt.Factory> receiptFactoryProvider,
      Provider<Scheduler> rpcSchedulerProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<ServerClock> serverClockProvider,
      Provider<Gson> gsonProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<CashDrawerShiftManagerForPayments> cashDrawerShiftManagerProvider,
      Provider<PaymentAccuracyLogger> paymentAccuracyLoggerProvider,
      Provider<AdvancedModifierLogger> advancedModifierLoggerProvider,
      Provider<BillPaymentOnlineStrategy.Factory> onlineStrategyFactoryProvider,
      Provider<BillPaymentOfflineStrategy.Factory> offlineStrategyFactoryProvider,
      Provider<BillPaymentLocalStrategy.Factory> localStrategyFactoryProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider,
      Provider<BillPaymentEvents> billPaymentEventsProvider,
      Provider<VoidMonitor> voidMonitorProvider,
      Provider<Features> featuresProvider,
      Provider<ExperimentsClient> experimentsClientProvider) {
    this.transactionLedgerManagerProvider = transactionLedgerManagerProvider;
    this.backgroundCaptorProvider = backgroundCaptorProvider;
    this.currencyCodeProvider = currencyCodeProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.receiptFactoryProvider = receiptFactoryProvider;
    this.rpcSchedulerProvider = rpcSchedulerProvider;
    this.settingsProvider = settingsProvider;
    this.serverClockProvider = serverClockProvider;
    this.gsonProvider = gsonProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.cashDrawerShiftManagerProvider = cashDrawerShiftManagerProvider;
    this.paymentAccuracyLoggerProvider = paymentAccuracyLoggerProvider;
    this.advancedModifierLoggerProvider = advancedModifierLoggerProvider;
    this.onlineStrategyFactoryProvider = onlineStrategyFactoryProvider;
    this.offlineStrategyFactoryProvider = offlineStrategyFactoryProvider;
    this.localStrategyFactoryProvider = localStrategyFactoryProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.analyticsProvider = analyticsProvider;
    this.skipReceiptScreenSettingsProvider = skipReceiptScreenSettingsProvider;
    this.billPaymentEventsProvider = billPaymentEventsProvider;
    this.voidMonitorProvider = voidMonitorProvider;
    this.featuresProvider = featuresProvider;
    this.experimentsClientProvider = experimentsClientProvider;
  }

  @Override
  public BillPayment.Factory get() {
    // Calls each provider once per get, in declaration order, so every get yields a new
    // BillPayment.Factory; whether the inner values are new or shared depends on how each provider
    // is scoped.
    return newInstance(
        transactionLedgerManagerProvider.get(),
        backgroundCaptorProvider.get(),
        currencyCodeProvider.get(),
        mainSchedulerProvider.get(),
        receiptFactoryProvider.get(),
        rpcSchedulerProvider.get(),
        settingsProvider.get(),
        serverClockProvider.get(),
        gsonProvider.get(),
        offlineModeMonitorProvider.get(),
        cashDrawerShiftManagerProvider.get(),
        paymentAccuracyLoggerProvider.get(),
        advancedModifierLoggerProvider.get(),
        onlineStrategyFactoryProvider.get(),
        offlineStrategyFactoryProvider.get(),
        localStrategyFactoryProvider.get(),
        tenderInEditProvider.get(),
        analyticsProvider.get(),
        skipReceiptScreenSettingsProvider.get(),
        billPaymentEventsProvider.get(),
        voidMonitorProvider.get(),
        featuresProvider.get(),
        experimentsClientProvider.get());
  }

  /**
   * Static entry point that takes the same twenty-three providers in the same order and wraps them
   * in a new binding without calling any of them.
   */
  public static BillPayment_Factory_Factory create(
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<BackgroundCaptor> backgroundCaptorProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<PaymentReceipt.Factory> receiptFactoryProvider,
      Provider<Scheduler> rpcSchedulerProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<ServerClock> serverClockProvider,
      Provider<Gson> gsonProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<CashDrawerShiftManagerForPayments> cashDrawerShiftManagerProvider,
      Provider<PaymentAccuracyLogger> paymentAccuracyLoggerProvider,
      Provider<AdvancedModifierLogger> advancedModifierLoggerProvider,
      Provider<BillPaymentOnlineStrategy.Factory> onlineStrategyFactoryProvider,
      Provider<BillPaymentOfflineStrategy.Factory> offlineStrategyFactoryProvider,
      Provider<BillPaymentLocalStrategy.Factory> localStrategyFactoryProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider,
      Provider<BillPaymentEvents> billPaymentEventsProvider,
      Provider<VoidMonitor> voidMonitorProvider,
      Provider<Features> featuresProvider,
      Provider<ExperimentsClient> experimentsClientProvider) {
    return new BillPayment_Factory_Factory(
        transactionLedgerManagerProvider,
        backgroundCaptorProvider,
        currencyCodeProvider,
        mainSchedulerProvider,
        receiptFactoryProvider,
        rpcSchedulerProvider,
        settingsProvider,
        serverClockProvider,
        gsonProvider,
        offlineModeMonitorProvider,
        cashDrawerShiftManagerProvider,
        paymentAccuracyLoggerProvider,
        advancedModifierLoggerProvider,
        onlineStrategyFactoryProvider,
        offlineStrategyFactoryProvider,
        localStrategyFactoryProvider,
        tenderInEditProvider,
        analyticsProvider,
        skipReceiptScreenSettingsProvider,
        billPaymentEventsProvider,
        voidMonitorProvider,
        featuresProvider,
        experimentsClientProvider);
  }

  /**
   * Four parameters, backgroundCaptor and the online, offline and local strategy factories, are
   * declared as Object and cast below; passing an object of another type compiles but throws
   * ClassCastException at the cast.
   */
  public static BillPayment.Factory newInstance(
      TransactionLedgerManager transactionLedgerManager,
      Object backgroundCaptor,
      CurrencyCode currencyCode,
      Scheduler mainScheduler,
      PaymentReceipt.Factory receiptFactory,
      Scheduler rpcScheduler,
      AccountStatusSettings settings,
      ServerClock serverClock,
      Gson gson,
      OfflineModeMonitor offlineModeMonitor,
      CashDrawerShiftManagerForPayments cashDrawerShiftManager,
      PaymentAccuracyLogger paymentAccuracyLogger,
      AdvancedModifierLogger advancedModifierLogger,
      Object onlineStrategyFactory,
      Object offlineStrategyFactory,
      Object localStrategyFactory,
      TenderInEdit tenderInEdit,
      Analytics analytics,
      SkipReceiptScreenSettings skipReceiptScreenSettings,
      BillPaymentEvents billPaymentEvents,
      VoidMonitor voidMonitor,
      Features features,
      ExperimentsClient experimentsClient) {
    // Arguments go to BillPayment.Factory in its constructor order; the main and rpc schedulers
    // sit in the fourth and sixth slots, with the receipt factory between them.
    return new BillPayment.Factory(
        transactionLedgerManager,
        (BackgroundCaptor) backgroundCaptor,
        currencyCode,
        mainScheduler,
        receiptFactory,
        rpcScheduler,
        settings,
        serverClock,
        gson,
        offlineModeMonitor,
        cashDrawerShiftManager,
        paymentAccuracyLogger,
        advancedModifierLogger,
        (BillPaymentOnlineStrategy.Factory) onlineStrategyFactory,
        (BillPaymentOfflineStrategy.Factory) offlineStrategyFactory,
        (BillPaymentLocalStrategy.Factory) localStrategyFactory,
        tenderInEdit,
        analytics,
        skipReceiptScreenSettings,
        billPaymentEvents,
        voidMonitor,
        features,
        experimentsClient);
  }
}
