/*
 * Builds RealCardSellerWorkflow instances for dependency injection. It keeps one Provider for each
 * of the workflow's thirteen constructor arguments. Each get() call asks every provider for a
 * value and hands the results to newInstance, which calls the constructor directly. The static
 * create method is the way to build the factory from providers. newInstance lets code that already
 * holds resolved dependencies build a workflow without any providers. The argument order in get,
 * create and newInstance must match the RealCardSellerWorkflow constructor position by position.
 */
package com.squareup.ui.seller;

import com.squareup.analytics.StoreAndForwardAnalytics;
import com.squareup.api.ApiTransactionState;
import com.squareup.giftcard.GiftCards;
import com.squareup.onboarding.OnboardingDiverter;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.PaymentHudToaster;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.TipDeterminerFactory;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.ui.reader_deprecation.SwipeInputTypeTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCardSellerWorkflow_Factory implements Factory<RealCardSellerWorkflow> {
  /**
   * Providers are stored unresolved, so no dependency is looked up until get() runs; the fields
   * below follow the same pattern.
   */
  private final Provider<TenderFactory> tenderFactoryProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<PaymentHudToaster> hudToasterProvider;

  private final Provider<StoreAndForwardAnalytics> storeAndForwardAnalyticsProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<GiftCards> giftCardsProvider;

  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<SwipeInputTypeTracker> swipeInputTypeTrackerProvider;

  private final Provider<TipDeterminerFactory> tipDeterminerFactoryProvider;

  private final Provider<OnboardingDiverter> onboardingDiverterProvider;

  private final Provider<ApiTransactionState> apiTransactionStateProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Only stores the thirteen providers and calls none of them, so building the factory has no side
   * effects on the dependency graph.
   */
  public RealCardSellerWorkflow_Factory(Provider<TenderFactory> tenderFactoryProvider,
      Provider<Transaction> transactionProvider,
      Provider<PaymentHudToaster> hudToasterProvider,
      Provider<StoreAndForwardAnalytics> storeAndForwardAnalyticsProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<GiftCards> giftCardsProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<SwipeInputTypeTracker> swipeInputTypeTrackerProvider,
      Provider<TipDeterminerFactory> tipDeterminerFactoryProvider,
      Provider<OnboardingDiverter> onboardingDiverterProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<Features> featuresProvider) {
    this.tenderFactoryProvider = tenderFactoryProvider;
    this.transactionProvider = transactionProvider;
    this.hudToasterProvider = hudToasterProvider;
    this.storeAndForwardAnalyticsProvider = storeAndForwardAnalyticsProvider;
    this.settingsProvider = settingsProvider;
    this.giftCardsProvider = giftCardsProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.swipeInputTypeTrackerProvider = swipeInputTypeTrackerProvider;
    this.tipDeterminerFactoryProvider = tipDeterminerFactoryProvider;
    this.onboardingDiverterProvider = onboardingDiverterProvider;
    this.apiTransactionStateProvider = apiTransactionStateProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public RealCardSellerWorkflow get() {
    // Resolves all thirteen providers in constructor order on every call. Whether two calls share
    // instances depends on each provider's scoping, not on this factory. If any provider throws,
    // no workflow is built.
    return newInstance(tenderFactoryProvider.get(), transactionProvider.get(), hudToasterProvider.get(), storeAndForwardAnalyticsProvider.get(), settingsProvider.get(), giftCardsProvider.get(), offlineModeMonitorProvider.get(), tenderInEditProvider.get(), swipeInputTypeTrackerProvider.get(), tipDeterminerFactoryProvider.get(), onboardingDiverterProvider.get(), apiTransactionStateProvider.get(), featuresProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the parameters are in the same order as the
   * fields and the workflow constructor.
   */
  public static RealCardSellerWorkflow_Factory create(
      Provider<TenderFactory> tenderFactoryProvider,
      Provider<Transaction> transactionProvider,
      Provider<PaymentHudToaster> hudToasterProvider,
      Provider<StoreAndForwardAnalytics> storeAndForwardAnalyticsProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<GiftCards> giftCardsProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<SwipeInputTypeTracker> swipeInputTypeTrackerProvider,
      Provider<TipDeterminerFactory> tipDeterminerFactoryProvider,
      Provider<OnboardingDiverter> onboardingDiverterProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<Features> featuresProvider) {
    return new RealCardSellerWorkflow_Factory(tenderFactoryProvider, transactionProvider, hudToasterProvider, storeAndForwardAnalyticsProvider, settingsProvider, giftCardsProvider, offlineModeMonitorProvider, tenderInEditProvider, swipeInputTypeTrackerProvider, tipDeterminerFactoryProvider, onboardingDiverterProvider, apiTransactionStateProvider, featuresProvider);
  }

  /**
   * Builds a workflow from already-resolved values; get() routes through here so both paths
   * construct the workflow the same way.
   */
  public static RealCardSellerWorkflow newInstance(TenderFactory tenderFactory, Transaction transaction, PaymentHudToaster hudToaster, StoreAndForwardAnalytics storeAndForwardAnalytics, AccountStatusSettings settings, GiftCards giftCards, OfflineModeMonitor offlineModeMonitor, TenderInEdit tenderInEdit, SwipeInputTypeTracker swipeInputTypeTracker, TipDeterminerFactory tipDeterminerFactory, OnboardingDiverter onboardingDiverter, ApiTransactionState apiTransactionState, Features features) {
    return new RealCardSellerWorkflow(tenderFactory, transaction, hudToaster, storeAndForwardAnalytics, settings, giftCards, offlineModeMonitor, tenderInEdit, swipeInputTypeTracker, tipDeterminerFactory, onboardingDiverter, apiTransactionState, features);
  }
}
