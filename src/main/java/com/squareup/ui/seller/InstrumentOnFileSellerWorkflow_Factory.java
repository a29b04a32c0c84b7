/*
 * Builds InstrumentOnFileSellerWorkflow for Dagger. The factory holds one Provider per constructor
 * dependency. get() draws one value from each provider and passes them, in constructor order, to
 * newInstance. create() is the static way to build the factory, and newInstance lets a caller that
 * already holds the dependencies build the workflow directly. Each get() returns a new workflow
 * object. Adding or removing a dependency means changing the fields, the constructor, get, create
 * and newInstance together.
 */
package com.squareup.ui.seller;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.StoreAndForwardAnalytics;
import com.squareup.card.ExpirationHelper;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.PaymentHudToaster;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.TipDeterminerFactory;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstrumentOnFileSellerWorkflow_Factory
    implements Factory<InstrumentOnFileSellerWorkflow> {
  /**
   * Providers are kept instead of values, so dependencies are resolved on each get(). Whether a
   * provider returns a shared or a new object depends on its own binding.
   */
  private final Provider<TenderFactory> tenderFactoryProvider;
  private final Provider<Transaction> transactionProvider;
  private final Provider<PaymentHudToaster> hudToasterProvider;
  private final Provider<StoreAndForwardAnalytics> storeAndForwardAnalyticsProvider;
  private final Provider<AccountStatusSettings> settingsProvider;
  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;
  private final Provider<TenderInEdit> tenderInEditProvider;
  /**
   * This feeds the constructor parameter named determinerFactory.
   */
  private final Provider<TipDeterminerFactory> tipDeterminerFactoryProvider;
  private final Provider<ExpirationHelper> expirationHelperProvider;
  private final Provider<CustomerManagementSettings> customerSettingsProvider;
  private final Provider<PaperSignatureSettings> paperSignatureSettingsProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider;

  /**
   * The providers are stored as given, with no null checks. A null provider only fails when get()
   * calls it.
   */
  public InstrumentOnFileSellerWorkflow_Factory(Provider<TenderFactory> tenderFactoryProvider,
      Provider<Transaction> transactionProvider,
      Provider<PaymentHudToaster> hudToasterProvider,
      Provider<StoreAndForwardAnalytics> storeAndForwardAnalyticsProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<TipDeterminerFactory> tipDeterminerFactoryProvider,
      Provider<ExpirationHelper> expirationHelperProvider,
      Provider<CustomerManagementSettings> customerSettingsProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider) {
    this.tenderFactoryProvider = tenderFactoryProvider;
    this.transactionProvider = transactionProvider;
    this.hudToasterProvider = hudToasterProvider;
    this.storeAndForwardAnalyticsProvider = storeAndForwardAnalyticsProvider;
    this.settingsProvider = settingsProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.tipDeterminerFactoryProvider = tipDeterminerFactoryProvider;
    this.expirationHelperProvider = expirationHelperProvider;
    this.customerSettingsProvider = customerSettingsProvider;
    this.paperSignatureSettingsProvider = paperSignatureSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.x2ScreenRunnerProvider = x2ScreenRunnerProvider;
  }

  @Override
  public InstrumentOnFileSellerWorkflow get() {
    // Every parameter has a different type, so passing arguments in the wrong order fails to
    // compile instead of wiring the wrong dependency.
    return newInstance(tenderFactoryProvider.get(),
        transactionProvider.get(),
        hudToasterProvider.get(),
        storeAndForwardAnalyticsProvider.get(),
        settingsProvider.get(),
        offlineModeMonitorProvider.get(),
        tenderInEditProvider.get(),
        tipDeterminerFactoryProvider.get(),
        expirationHelperProvider.get(),
        customerSettingsProvider.get(),
        paperSignatureSettingsProvider.get(),
        analyticsProvider.get(),
        x2ScreenRunnerProvider.get());
  }

  /**
   * Each call builds a new factory. SwipeInputTypeTracker_Factory.create() instead returns one
   * shared instance.
   */
  public static InstrumentOnFileSellerWorkflow_Factory create(
      Provider<TenderFactory> tenderFactoryProvider,
      Provider<Transaction> transactionProvider,
      Provider<PaymentHudToaster> hudToasterProvider,
      Provider<StoreAndForwardAnalytics> storeAndForwardAnalyticsProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<TipDeterminerFactory> tipDeterminerFactoryProvider,
      Provider<ExpirationHelper> expirationHelperProvider,
      Provider<CustomerManagementSettings> customerSettingsProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider) {
    return new InstrumentOnFileSellerWorkflow_Factory(tenderFactoryProvider, transactionProvider,
        hudToasterProvider, storeAndForwardAnalyticsProvider, settingsProvider,
        offlineModeMonitorProvider, tenderInEditProvider, tipDeterminerFactoryProvider,
        expirationHelperProvider, customerSettingsProvider, paperSignatureSettingsProvider,
        analyticsProvider, x2ScreenRunnerProvider);
  }

  public static InstrumentOnFileSellerWorkflow newInstance(TenderFactory tenderFactory,
      Transaction transaction, PaymentHudToaster hudToaster,
      StoreAndForwardAnalytics storeAndForwardAnalytics, AccountStatusSettings settings,
      OfflineModeMonitor offlineModeMonitor, TenderInEdit tenderInEdit,
      TipDeterminerFactory determinerFactory, ExpirationHelper expirationHelper,
      CustomerManagementSettings customerSettings, PaperSignatureSettings paperSignatureSettings,
      Analytics analytics, MaybeX2SellerScreenRunner x2ScreenRunner) {
    return new InstrumentOnFileSellerWorkflow(tenderFactory, transaction, hudToaster,
        storeAndForwardAnalytics, settings, offlineModeMonitor, tenderInEdit, determinerFactory,
        expirationHelper, customerSettings, paperSignatureSettings, analytics, x2ScreenRunner);
  }
}
