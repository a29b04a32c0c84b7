/*
 * Builds TransactionHistoryPresenter instances for Dagger from eighteen injected providers. The
 * constructor and the static create only store the providers. get() resolves every one of them in
 * declaration order and hands the values to newInstance, which calls the presenter's constructor,
 * so each get() call yields a separate presenter. Unlike the list presenter's factory, no
 * dependency here is passed through as a provider. In particular, the
 * TransactionHistoryListPresenter arrives already resolved from presenterProvider.
 */
package com.squareup.ui.activity;

import com.squareup.account.LegacyAuthenticator;
import com.squareup.activity.TransactionHistory;
import com.squareup.analytics.Analytics;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.payment.CardConverter;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.util.Device;
import com.squareup.util.Res;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose single method get() is how the injector obtains a presenter.
 * The final fields fix the set of providers once the factory is constructed.
 */
public final class TransactionHistoryPresenter_Factory implements Factory<TransactionHistoryPresenter> {
  private final Provider<Device> deviceProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  /**
   * Provides the SwipeBusWhenVisible dependency. The name badBus is kept through create, the
   * constructor, get() and newInstance, where it becomes the presenter's badBus argument.
   */
  private final Provider<SwipeBusWhenVisible> badBusProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Res> resProvider;

  private final Provider<LegacyAuthenticator> authenticatorProvider;

  private final Provider<TransactionHistory> transactionHistoryProvider;

  /**
   * Supplies the list presenter that the screen presenter receives. It is resolved eagerly in
   * get(), so building a TransactionHistoryPresenter also obtains a
   * TransactionHistoryListPresenter at that moment.
   */
  private final Provider<TransactionHistoryListPresenter> presenterProvider;

  private final Provider<BulkSettleButtonPresenter> bulkSettleButtonPresenterProvider;

  /**
   * Both presenters take a ShowFullHistoryPermissionController, and each factory holds its own
   * provider field for it.
   */
  private final Provider<ShowFullHistoryPermissionController> showFullHistoryPermissionProvider;

  private final Provider<ActivitySearchPaymentStarter> activitySearchPaymentStarterProvider;

  private final Provider<CardConverter> cardConverterProvider;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  private final Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  private final Provider<HudToaster> hudToasterProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider;

  /**
   * Only assigns fields and calls no provider, so nothing the presenter depends on is created
   * until get() runs. The parameter order mirrors create, which forwards its arguments by
   * position.
   */
  public TransactionHistoryPresenter_Factory(Provider<Device> deviceProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<SwipeBusWhenVisible> badBusProvider, Provider<AccountStatusSettings> settingsProvider, Provider<Features> featuresProvider, Provider<Analytics> analyticsProvider, Provider<Res> resProvider, Provider<LegacyAuthenticator> authenticatorProvider, Provider<TransactionHistory> transactionHistoryProvider, Provider<TransactionHistoryListPresenter> presenterProvider, Provider<BulkSettleButtonPresenter> bulkSettleButtonPresenterProvider, Provider<ShowFullHistoryPermissionController> showFullHistoryPermissionProvider, Provider<ActivitySearchPaymentStarter> activitySearchPaymentStarterProvider, Provider<CardConverter> cardConverterProvider, Provider<CardReaderHub> cardReaderHubProvider, Provider<CardReaderHubUtils> cardReaderHubUtilsProvider, Provider<HudToaster> hudToasterProvider, Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider) {
    this.deviceProvider = deviceProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.badBusProvider = badBusProvider;
    this.settingsProvider = settingsProvider;
    this.featuresProvider = featuresProvider;
    this.analyticsProvider = analyticsProvider;
    this.resProvider = resProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.transactionHistoryProvider = transactionHistoryProvider;
    this.presenterProvider = presenterProvider;
    this.bulkSettleButtonPresenterProvider = bulkSettleButtonPresenterProvider;
    this.showFullHistoryPermissionProvider = showFullHistoryPermissionProvider;
    this.activitySearchPaymentStarterProvider = activitySearchPaymentStarterProvider;
    this.cardConverterProvider = cardConverterProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.cardReaderHubUtilsProvider = cardReaderHubUtilsProvider;
    this.hudToasterProvider = hudToasterProvider;
    this.x2ScreenRunnerProvider = x2ScreenRunnerProvider;
  }

  /**
   * Resolves all eighteen providers, from device to x2ScreenRunner, and passes them to newInstance
   * in the same order. If a provider throws, no presenter is built, and the providers after it in
   * the list are not called.
   */
  @Override
  public TransactionHistoryPresenter get() {
    return newInstance(deviceProvider.get(), connectivityMonitorProvider.get(), badBusProvider.get(), settingsProvider.get(), featuresProvider.get(), analyticsProvider.get(), resProvider.get(), authenticatorProvider.get(), transactionHistoryProvider.get(), presenterProvider.get(), bulkSettleButtonPresenterProvider.get(), showFullHistoryPermissionProvider.get(), activitySearchPaymentStarterProvider.get(), cardConverterProvider.get(), cardReaderHubProvider.get(), cardReaderHubUtilsProvider.get(), hudToasterProvider.get(), x2ScreenRunnerProvider.get());
  }

  /**
   * Static equivalent of the constructor. Like the constructor, it defers every provider call
   * until get() runs.
   */
  public static TransactionHistoryPresenter_Factory create(Provider<Device> deviceProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<SwipeBusWhenVisible> badBusProvider, Provider<AccountStatusSettings> settingsProvider, Provider<Features> featuresProvider, Provider<Analytics> analyticsProvider, Provider<Res> resProvider, Provider<LegacyAuthenticator> authenticatorProvider, Provider<TransactionHistory> transactionHistoryProvider, Provider<TransactionHistoryListPresenter> presenterProvider, Provider<BulkSettleButtonPresenter> bulkSettleButtonPresenterProvider, Provider<ShowFullHistoryPermissionController> showFullHistoryPermissionProvider, Provider<ActivitySearchPaymentStarter> activitySearchPaymentStarterProvider, Provider<CardConverter> cardConverterProvider, Provider<CardReaderHub> cardReaderHubProvider, Provider<CardReaderHubUtils> cardReaderHubUtilsProvider, Provider<HudToaster> hudToasterProvider, Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider) {
    return new TransactionHistoryPresenter_Factory(deviceProvider, connectivityMonitorProvider, badBusProvider, settingsProvider, featuresProvider, analyticsProvider, resProvider, authenticatorProvider, transactionHistoryProvider, presenterProvider, bulkSettleButtonPresenterProvider, showFullHistoryPermissionProvider, activitySearchPaymentStarterProvider, cardConverterProvider, cardReaderHubProvider, cardReaderHubUtilsProvider, hudToasterProvider, x2ScreenRunnerProvider);
  }

  /**
   * Constructs the presenter directly from resolved values, and get() reaches the constructor only
   * through here. A change to TransactionHistoryPresenter's constructor must therefore be matched
   * here, in get(), and in the provider lists of the constructor and create.
   */
  public static TransactionHistoryPresenter newInstance(Device device, ConnectivityMonitor connectivityMonitor, SwipeBusWhenVisible badBus, AccountStatusSettings settings, Features features, Analytics analytics, Res res, LegacyAuthenticator authenticator, TransactionHistory transactionHistory, TransactionHistoryListPresenter presenter, BulkSettleButtonPresenter bulkSettleButtonPresenter, ShowFullHistoryPermissionController showFullHistoryPermission, ActivitySearchPaymentStarter activitySearchPaymentStarter, CardConverter cardConverter, CardReaderHub cardReaderHub, CardReaderHubUtils cardReaderHubUtils, HudToaster hudToaster, MaybeX2SellerScreenRunner x2ScreenRunner) {
    return new TransactionHistoryPresenter(device, connectivityMonitor, badBus, settings, features, analytics, res, authenticator, transactionHistory, presenter, bulkSettleButtonPresenter, showFullHistoryPermission, activitySearchPaymentStarter, cardConverter, cardReaderHub, cardReaderHubUtils, hudToaster, x2ScreenRunner);
  }
}
