/*
 * Builds UpdateRegisterScreenHandler instances for the dependency graph by holding one Provider
 * for each of the handler's twelve constructor dependencies. The graph builds the factory through
 * create or the constructor, then calls get, which resolves every provider and hands the results
 * to newInstance, which in turn calls the handler's constructor. Each get call asks every provider
 * again, so whether the new handler shares a dependency with earlier handlers depends only on how
 * that provider is scoped.
 */
package com.squareup.ui.main.errors;

import android.app.Application;
import android.view.accessibility.AccessibilityManager;

import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiTransactionState;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.payment.Transaction;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.ui.AndroidNfcState;
import com.squareup.ui.main.ReaderStatusMonitor;
import com.squareup.ui.main.errors.RootScreenHandler.UpdateRegisterScreenHandler;
import com.squareup.ui.tender.TenderStarter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so the graph can ask it for a new handler through get, just as it would ask a
 * plain Provider.
 */
public final class RootScreenHandler_UpdateRegisterScreenHandler_Factory
    implements Factory<UpdateRegisterScreenHandler> {
  /**
   * The twelve provider fields are kept unresolved until get runs, so nothing is built when the
   * factory itself is created.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  private final Provider<HudToaster> hudToasterProvider;

  private final Provider<GoBackAfterWarning> goBackAfterWarningProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<ApiTransactionState> apiTransactionStateProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<TenderStarter> tenderStarterProvider;

  private final Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider;

  private final Provider<ReaderStatusMonitor> readerStatusMonitorProvider;

  private final Provider<AndroidNfcState> nfcStateProvider;

  /**
   * Only stores the providers; nothing is resolved here, so the providers may still be wired up
   * lazily by the graph.
   */
  public RootScreenHandler_UpdateRegisterScreenHandler_Factory(
      Provider<Application> applicationProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<HudToaster> hudToasterProvider,
      Provider<GoBackAfterWarning> goBackAfterWarningProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<Transaction> transactionProvider,
      Provider<TenderStarter> tenderStarterProvider,
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider,
      Provider<ReaderStatusMonitor> readerStatusMonitorProvider,
      Provider<AndroidNfcState> nfcStateProvider) {
    // Each assignment keeps the provider as given, with no null check, so a null provider only
    // fails later when get calls it.
    this.applicationProvider = applicationProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.hudToasterProvider = hudToasterProvider;
    this.goBackAfterWarningProvider = goBackAfterWarningProvider;
    this.settingsProvider = settingsProvider;
    this.apiTransactionStateProvider = apiTransactionStateProvider;
    this.transactionProvider = transactionProvider;
    this.tenderStarterProvider = tenderStarterProvider;
    this.apiReaderSettingsControllerProvider = apiReaderSettingsControllerProvider;
    this.readerStatusMonitorProvider = readerStatusMonitorProvider;
    this.nfcStateProvider = nfcStateProvider;
  }

  @Override
  public UpdateRegisterScreenHandler get() {
    // Resolves the providers in the same order as the handler's constructor parameters and returns
    // a fresh handler on each call.
    return newInstance(
        applicationProvider.get(),
        accessibilityManagerProvider.get(),
        cardReaderHubProvider.get(),
        hudToasterProvider.get(),
        goBackAfterWarningProvider.get(),
        settingsProvider.get(),
        apiTransactionStateProvider.get(),
        transactionProvider.get(),
        tenderStarterProvider.get(),
        apiReaderSettingsControllerProvider.get(),
        readerStatusMonitorProvider.get(),
        nfcStateProvider.get());
  }

  /**
   * Static entry point the graph uses to build the factory, with the same parameter order as the
   * constructor.
   */
  public static RootScreenHandler_UpdateRegisterScreenHandler_Factory create(
      Provider<Application> applicationProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<HudToaster> hudToasterProvider,
      Provider<GoBackAfterWarning> goBackAfterWarningProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<Transaction> transactionProvider,
      Provider<TenderStarter> tenderStarterProvider,
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider,
      Provider<ReaderStatusMonitor> readerStatusMonitorProvider,
      Provider<AndroidNfcState> nfcStateProvider) {
    // Passes the providers straight through, so create and the constructor always give equal
    // results.
    return new RootScreenHandler_UpdateRegisterScreenHandler_Factory(
        applicationProvider,
        accessibilityManagerProvider,
        cardReaderHubProvider,
        hudToasterProvider,
        goBackAfterWarningProvider,
        settingsProvider,
        apiTransactionStateProvider,
        transactionProvider,
        tenderStarterProvider,
        apiReaderSettingsControllerProvider,
        readerStatusMonitorProvider,
        nfcStateProvider);
  }

  /**
   * Builds the handler from already resolved values, so callers that hold the instances can skip
   * the providers entirely.
   */
  public static UpdateRegisterScreenHandler newInstance(Application application,
      AccessibilityManager accessibilityManager, CardReaderHub cardReaderHub,
      HudToaster hudToaster, GoBackAfterWarning goBackAfterWarning,
      AccountStatusSettings settings, ApiTransactionState apiTransactionState,
      Transaction transaction, TenderStarter tenderStarter,
      ApiReaderSettingsController apiReaderSettingsController,
      ReaderStatusMonitor readerStatusMonitor, AndroidNfcState nfcState) {
    // The argument order here must match the handler's constructor, because that constructor is
    // the only place the values are bound to their roles.
    return new UpdateRegisterScreenHandler(application, accessibilityManager, cardReaderHub,
        hudToaster, goBackAfterWarning, settings, apiTransactionState, transaction, tenderStarter,
        apiReaderSettingsController, readerStatusMonitor, nfcState);
  }
}
