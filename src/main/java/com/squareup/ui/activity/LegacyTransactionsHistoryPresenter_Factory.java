/*
 * Builds LegacyTransactionsHistoryPresenter objects for Dagger injection. Each of the presenter's
 * seventeen dependencies is held as a Provider, one per field. Nothing is resolved when the
 * factory is built. Each get() call asks every provider for a value at that moment and hands the
 * values to newInstance, which passes them positionally to the presenter constructor. The static
 * create method and newInstance let callers build either the factory from providers or the
 * presenter straight from resolved values, and all of these paths must list the dependencies in
 * the same order.
 */
package com.squareup.ui.activity;

import com.squareup.account.LegacyAuthenticator;
import com.squareup.activity.LegacyTransactionsHistory;
import com.squareup.analytics.Analytics;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.util.Device;
import com.squareup.util.Res;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the object graph calls get() whenever it needs a presenter.
 * Whether two presenters share a dependency depends only on how each supplied Provider is scoped,
 * not on this class.
 */
public final class LegacyTransactionsHistoryPresenter_Factory
    implements Factory<LegacyTransactionsHistoryPresenter> {
  /**
   * Each provider field is final and is read only inside get(). The factory keeps no resolved
   * instances between calls.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<LegacyAuthenticator> authenticatorProvider;

  private final Provider<SwipeBusWhenVisible> badBusProvider;

  private final Provider<LegacyTransactionsHistory> legacyTransactionsHistoryProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<LegacyTransactionsHistoryListPresenter> legacyListPresenterProvider;

  private final Provider<Res> resProvider;

  private final Provider<ShowFullHistoryPermissionController> showFullHistoryPermissionProvider;

  private final Provider<BulkSettleButtonPresenter> bulkSettleButtonPresenterProvider;

  private final Provider<ActivitySearchPaymentStarter> activitySearchPaymentStarterProvider;

  private final Provider<HudToaster> hudToasterProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider;

  private final Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  /**
   * Only stores the providers and invokes none of them, so building the factory creates no
   * dependencies. Any failure inside a provider shows up later, on the first get().
   */
  public LegacyTransactionsHistoryPresenter_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<LegacyAuthenticator> authenticatorProvider,
      Provider<SwipeBusWhenVisible> badBusProvider,
      Provider<LegacyTransactionsHistory> legacyTransactionsHistoryProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<Features> featuresProvider,
      Provider<Device> deviceProvider,
      Provider<LegacyTransactionsHistoryListPresenter> legacyListPresenterProvider,
      Provider<Res> resProvider,
      Provider<ShowFullHistoryPermissionController> showFullHistoryPermissionProvider,
      Provider<BulkSettleButtonPresenter> bulkSettleButtonPresenterProvider,
      Provider<ActivitySearchPaymentStarter> activitySearchPaymentStarterProvider,
      Provider<HudToaster> hudToasterProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.badBusProvider = badBusProvider;
    this.legacyTransactionsHistoryProvider = legacyTransactionsHistoryProvider;
    this.settingsProvider = settingsProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.featuresProvider = featuresProvider;
    this.deviceProvider = deviceProvider;
    this.legacyListPresenterProvider = legacyListPresenterProvider;
    this.resProvider = resProvider;
    this.showFullHistoryPermissionProvider = showFullHistoryPermissionProvider;
    this.bulkSettleButtonPresenterProvider = bulkSettleButtonPresenterProvider;
    this.activitySearchPaymentStarterProvider = activitySearchPaymentStarterProvider;
    this.hudToasterProvider = hudToasterProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.x2ScreenRunnerProvider = x2ScreenRunnerProvider;
    this.cardReaderHubUtilsProvider = cardReaderHubUtilsProvider;
  }

  @Override
  public LegacyTransactionsHistoryPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in exactly this order on
    // every get(). If a provider throws, the later ones are not called and no presenter is built.
    return newInstance(
        analyticsProvider.get(),
        authenticatorProvider.get(),
        badBusProvider.get(),
        legacyTransactionsHistoryProvider.get(),
        settingsProvider.get(),
        cardReaderHubProvider.get(),
        featuresProvider.get(),
        deviceProvider.get(),
        legacyListPresenterProvider.get(),
        resProvider.get(),
        showFullHistoryPermissionProvider.get(),
        bulkSettleButtonPresenterProvider.get(),
        activitySearchPaymentStarterProvider.get(),
        hudToasterProvider.get(),
        connectivityMonitorProvider.get(),
        x2ScreenRunnerProvider.get(),
        cardReaderHubUtilsProvider.get());
  }

  /**
   * Static counterpart of the constructor that wraps the same providers unchanged. Its parameter
   * order must match the constructor's, because the providers are passed through by position.
   */
  public static LegacyTransactionsHistoryPresenter_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<LegacyAuthenticator> authenticatorProvider,
      Provider<SwipeBusWhenVisible> badBusProvider,
      Provider<LegacyTransactionsHistory> legacyTransactionsHistoryProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<Features> featuresProvider,
      Provider<Device> deviceProvider,
      Provider<LegacyTransactionsHistoryListPresenter> legacyListPresenterProvider,
      Provider<Res> resProvider,
      Provider<ShowFullHistoryPermissionController> showFullHistoryPermissionProvider,
      Provider<BulkSettleButtonPresenter> bulkSettleButtonPresenterProvider,
      Provider<ActivitySearchPaymentStarter> activitySearchPaymentStarterProvider,
      Provider<HudToaster> hudToasterProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider) {
    return new LegacyTransactionsHistoryPresenter_Factory(
        analyticsProvider,
        authenticatorProvider,
        badBusProvider,
        legacyTransactionsHistoryProvider,
        settingsProvider,
        cardReaderHubProvider,
        featuresProvider,
        deviceProvider,
        legacyListPresenterProvider,
        resProvider,
        showFullHistoryPermissionProvider,
        bulkSettleButtonPresenterProvider,
        activitySearchPaymentStarterProvider,
        hudToasterProvider,
        connectivityMonitorProvider,
        x2ScreenRunnerProvider,
        cardReaderHubUtilsProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, bypassing the providers. Both get()
   * and any direct caller go through here, so this is the one place that maps values to the
   * presenter constructor.
   */
  public static LegacyTransactionsHistoryPresenter newInstance(
      Analytics analytics,
      LegacyAuthenticator authenticator,
      SwipeBusWhenVisible badBus,
      LegacyTransactionsHistory legacyTransactionsHistory,
      AccountStatusSettings settings,
      CardReaderHub cardReaderHub,
      Features features,
      Device device,
      LegacyTransactionsHistoryListPresenter legacyListPresenter,
      Res res,
      ShowFullHistoryPermissionController showFullHistoryPermission,
      BulkSettleButtonPresenter bulkSettleButtonPresenter,
      ActivitySearchPaymentStarter activitySearchPaymentStarter,
      HudToaster hudToaster,
      ConnectivityMonitor connectivityMonitor,
      MaybeX2SellerScreenRunner x2ScreenRunner,
      CardReaderHubUtils cardReaderHubUtils) {
    // Arguments go to the presenter constructor by position. If that constructor's parameter order
    // changes, this call, get() and create must all be reordered to match.
    return new LegacyTransactionsHistoryPresenter(
        analytics,
        authenticator,
        badBus,
        legacyTransactionsHistory,
        settings,
        cardReaderHub,
        features,
        device,
        legacyListPresenter,
        res,
        showFullHistoryPermission,
        bulkSettleButtonPresenter,
        activitySearchPaymentStarter,
        hudToaster,
        connectivityMonitor,
        x2ScreenRunner,
        cardReaderHubUtils);
  }
}
