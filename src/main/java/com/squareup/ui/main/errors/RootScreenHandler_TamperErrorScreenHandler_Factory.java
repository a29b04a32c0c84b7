/*
 * Constructs RootScreenHandler.TamperErrorScreenHandler objects for Dagger from twelve
 * javax.inject Providers, one per handler constructor argument. Creating the factory, through
 * create or the constructor, only stores the providers. Each get call resolves all twelve in a
 * fixed order and hands them to newInstance, which calls the handler constructor with new. No
 * handler is cached, so every get returns a separate object built from whatever the providers
 * currently return.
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
import com.squareup.ui.tender.TenderStarter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Being a Dagger Factory, and so a Provider, lets this class be injected wherever a Provider of
 * the tamper-error handler is needed.
 */
public final class RootScreenHandler_TamperErrorScreenHandler_Factory implements Factory<RootScreenHandler.TamperErrorScreenHandler> {
  /**
   * Providers are only called from get, so creating the factory never builds a dependency. A null
   * provider is accepted here and only fails with a NullPointerException once get reaches it.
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
   * Saves each provider as passed, matching the positional order of the handler's constructor
   * parameters. Nothing is resolved yet.
   */
  public RootScreenHandler_TamperErrorScreenHandler_Factory(Provider<Application> applicationProvider, Provider<AccessibilityManager> accessibilityManagerProvider, Provider<CardReaderHub> cardReaderHubProvider, Provider<HudToaster> hudToasterProvider, Provider<GoBackAfterWarning> goBackAfterWarningProvider, Provider<AccountStatusSettings> settingsProvider, Provider<ApiTransactionState> apiTransactionStateProvider, Provider<Transaction> transactionProvider, Provider<TenderStarter> tenderStarterProvider, Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider, Provider<ReaderStatusMonitor> readerStatusMonitorProvider, Provider<AndroidNfcState> nfcStateProvider) {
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
  public RootScreenHandler.TamperErrorScreenHandler get() {
    // Providers are resolved left to right in constructor order. A throwing provider stops the
    // remaining calls and no handler is constructed. Each successful call returns a brand-new
    // handler.
    return newInstance(applicationProvider.get(), accessibilityManagerProvider.get(), cardReaderHubProvider.get(), hudToasterProvider.get(), goBackAfterWarningProvider.get(), settingsProvider.get(), apiTransactionStateProvider.get(), transactionProvider.get(), tenderStarterProvider.get(), apiReaderSettingsControllerProvider.get(), readerStatusMonitorProvider.get(), nfcStateProvider.get());
  }

  /**
   * Static twin of the constructor that wraps the twelve providers in a fresh factory without
   * invoking them.
   */
  public static RootScreenHandler_TamperErrorScreenHandler_Factory create(Provider<Application> applicationProvider, Provider<AccessibilityManager> accessibilityManagerProvider, Provider<CardReaderHub> cardReaderHubProvider, Provider<HudToaster> hudToasterProvider, Provider<GoBackAfterWarning> goBackAfterWarningProvider, Provider<AccountStatusSettings> settingsProvider, Provider<ApiTransactionState> apiTransactionStateProvider, Provider<Transaction> transactionProvider, Provider<TenderStarter> tenderStarterProvider, Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider, Provider<ReaderStatusMonitor> readerStatusMonitorProvider, Provider<AndroidNfcState> nfcStateProvider) {
    return new RootScreenHandler_TamperErrorScreenHandler_Factory(applicationProvider, accessibilityManagerProvider, cardReaderHubProvider, hudToasterProvider, goBackAfterWarningProvider, settingsProvider, apiTransactionStateProvider, transactionProvider, tenderStarterProvider, apiReaderSettingsControllerProvider, readerStatusMonitorProvider, nfcStateProvider);
  }

  /**
   * Builds a handler straight from concrete dependencies, with no providers involved. Parameter
   * order copies the handler constructor, so a change there must be mirrored here, in get, and in
   * create.
   */
  public static RootScreenHandler.TamperErrorScreenHandler newInstance(Application application, AccessibilityManager accessibilityManager, CardReaderHub cardReaderHub, HudToaster hudToaster, GoBackAfterWarning goBackAfterWarning, AccountStatusSettings settings, ApiTransactionState apiTransactionState, Transaction transaction, TenderStarter tenderStarter, ApiReaderSettingsController apiReaderSettingsController, ReaderStatusMonitor readerStatusMonitor, AndroidNfcState nfcState) {
    // Values are passed through untouched; whatever checks exist live in the handler's own
    // constructor.
    return new RootScreenHandler.TamperErrorScreenHandler(application, accessibilityManager, cardReaderHub, hudToaster, goBackAfterWarning, settings, apiTransactionState, transaction, tenderStarter, apiReaderSettingsController, readerStatusMonitor, nfcState);
  }
}
