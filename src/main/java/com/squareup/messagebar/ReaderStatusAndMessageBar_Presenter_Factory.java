/*
 * Builds ReaderStatusAndMessageBar.Presenter objects from fourteen dependency providers. The
 * constructor and create only store the providers, and nothing is resolved until get is called.
 * get pulls one value from each provider and hands them to newInstance, which passes them in the
 * same order to the presenter constructor. newInstance can also be called on its own with
 * ready-made dependencies, bypassing the providers.
 */
package com.squareup.messagebar;

import com.squareup.badbus.BadBus;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.orderentry.OrderEntryScreenState;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.Transaction;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.ui.StatusBarHelper;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.ReaderStatusMonitor;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so the dependency graph can ask this object for presenters wherever it needs
 * one.
 */
public final class ReaderStatusAndMessageBar_Presenter_Factory implements Factory<ReaderStatusAndMessageBar.Presenter> {
  private final Provider<DippedCardTracker> dippedCardTrackerProvider;
  private final Provider<CardReaderOracle> cardReaderOracleProvider;
  private final Provider<OrderEntryScreenState> orderEntryScreenStateProvider;
  private final Provider<BadBus> badBusProvider;
  private final Provider<Res> resProvider;
  /**
   * Supplies the PosContainer that is passed to the presenter as mainContainer.
   */
  private final Provider<PosContainer> mainContainerProvider;
  /**
   * Supplies the ReaderStatusMonitor that the presenter receives as cardReaderScreensGateway.
   */
  private final Provider<ReaderStatusMonitor> cardReaderScreensGatewayProvider;
  private final Provider<StatusBarHelper> statusBarHelperProvider;
  /**
   * Supplies the AccountStatusSettings that the presenter receives as settings.
   */
  private final Provider<AccountStatusSettings> settingsProvider;
  private final Provider<Transaction> transactionProvider;
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;
  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;
  private final Provider<CardReaderHub> cardReaderHubProvider;
  private final Provider<Features> featuresProvider;

  /**
   * Only stores the providers without calling any of them, so creating the factory builds no
   * dependencies. The parameter order here must match create and newInstance.
   */
  public ReaderStatusAndMessageBar_Presenter_Factory(Provider<DippedCardTracker> dippedCardTrackerProvider, Provider<CardReaderOracle> cardReaderOracleProvider, Provider<OrderEntryScreenState> orderEntryScreenStateProvider, Provider<BadBus> badBusProvider, Provider<Res> resProvider, Provider<PosContainer> mainContainerProvider, Provider<ReaderStatusMonitor> cardReaderScreensGatewayProvider, Provider<StatusBarHelper> statusBarHelperProvider, Provider<AccountStatusSettings> settingsProvider, Provider<Transaction> transactionProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<OfflineModeMonitor> offlineModeMonitorProvider, Provider<CardReaderHub> cardReaderHubProvider, Provider<Features> featuresProvider) {
    this.dippedCardTrackerProvider = dippedCardTrackerProvider;
    this.cardReaderOracleProvider = cardReaderOracleProvider;
    this.orderEntryScreenStateProvider = orderEntryScreenStateProvider;
    this.badBusProvider = badBusProvider;
    this.resProvider = resProvider;
    this.mainContainerProvider = mainContainerProvider;
    this.cardReaderScreensGatewayProvider = cardReaderScreensGatewayProvider;
    this.statusBarHelperProvider = statusBarHelperProvider;
    this.settingsProvider = settingsProvider;
    this.transactionProvider = transactionProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public ReaderStatusAndMessageBar.Presenter get() {
    // Every call resolves all fourteen providers and constructs a new presenter, since nothing is
    // cached here. Java evaluates the arguments left to right, so the providers are called in
    // field order, which matters only if a provider has side effects.
    return newInstance(dippedCardTrackerProvider.get(), cardReaderOracleProvider.get(), orderEntryScreenStateProvider.get(), badBusProvider.get(), resProvider.get(), mainContainerProvider.get(), cardReaderScreensGatewayProvider.get(), statusBarHelperProvider.get(), settingsProvider.get(), transactionProvider.get(), connectivityMonitorProvider.get(), offlineModeMonitorProvider.get(), cardReaderHubProvider.get(), featuresProvider.get());
  }

  /**
   * Static entry point with the same argument order as the constructor. It returns a new factory
   * on each call, unlike RealReaderMessageBar_Factory.create, which always hands back one shared
   * instance.
   */
  public static ReaderStatusAndMessageBar_Presenter_Factory create(Provider<DippedCardTracker> dippedCardTrackerProvider, Provider<CardReaderOracle> cardReaderOracleProvider, Provider<OrderEntryScreenState> orderEntryScreenStateProvider, Provider<BadBus> badBusProvider, Provider<Res> resProvider, Provider<PosContainer> mainContainerProvider, Provider<ReaderStatusMonitor> cardReaderScreensGatewayProvider, Provider<StatusBarHelper> statusBarHelperProvider, Provider<AccountStatusSettings> settingsProvider, Provider<Transaction> transactionProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<OfflineModeMonitor> offlineModeMonitorProvider, Provider<CardReaderHub> cardReaderHubProvider, Provider<Features> featuresProvider) {
    return new ReaderStatusAndMessageBar_Presenter_Factory(dippedCardTrackerProvider, cardReaderOracleProvider, orderEntryScreenStateProvider, badBusProvider, resProvider, mainContainerProvider, cardReaderScreensGatewayProvider, statusBarHelperProvider, settingsProvider, transactionProvider, connectivityMonitorProvider, offlineModeMonitorProvider, cardReaderHubProvider, featuresProvider);
  }

  /**
   * The arguments are passed by position to the presenter constructor. Reordering or adding
   * constructor parameters therefore needs matching changes here, in get, in the fields and in
   * create.
   */
  public static ReaderStatusAndMessageBar.Presenter newInstance(DippedCardTracker dippedCardTracker, CardReaderOracle cardReaderOracle, OrderEntryScreenState orderEntryScreenState, BadBus badBus, Res res, PosContainer mainContainer, ReaderStatusMonitor cardReaderScreensGateway, StatusBarHelper statusBarHelper, AccountStatusSettings settings, Transaction transaction, ConnectivityMonitor connectivityMonitor, OfflineModeMonitor offlineModeMonitor, CardReaderHub cardReaderHub, Features features) {
    return new ReaderStatusAndMessageBar.Presenter(dippedCardTracker, cardReaderOracle, orderEntryScreenState, badBus, res, mainContainer, cardReaderScreensGateway, statusBarHelper, settings, transaction, connectivityMonitor, offlineModeMonitor, cardReaderHub, features);
  }
}
