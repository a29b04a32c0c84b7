/*
 * Builds RootScreenHandler.R6LowBatteryScreenHandler objects for Dagger. It holds one javax.inject
 * Provider per handler constructor parameter and resolves them only on demand. Wiring code calls
 * the static create method, or the constructor, with twelve providers. Each later get call pulls
 * one value from every provider and passes all twelve to newInstance, which calls the handler
 * constructor directly. The only state is the stored providers, so every get produces a new
 * handler built from whatever the providers return at that moment.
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
 * Implementing Dagger's Factory, which extends Provider, lets this object be used anywhere a
 * Provider of the low-battery handler is expected.
 */
public final class RootScreenHandler_R6LowBatteryScreenHandler_Factory implements Factory<RootScreenHandler.R6LowBatteryScreenHandler> {
  /**
   * The providers are dereferenced only inside get, so the factory can exist before any dependency
   * can be built. A null provider is not rejected here; it shows up as a NullPointerException only
   * when get runs.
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
   * Keeps the providers in the same positional order as the handler's constructor parameters,
   * without validating or resolving any of them.
   */
  public RootScreenHandler_R6LowBatteryScreenHandler_Factory(Provider<Application> applicationProvider, Provider<AccessibilityManager> accessibilityManagerProvider, Provider<CardReaderHub> cardReaderHubProvider, Provider<HudToaster> hudToasterProvider, Provider<GoBackAfterWarning> goBackAfterWarningProvider, Provider<AccountStatusSettings> settingsProvider, Provider<ApiTransactionState> apiTransactionStateProvider, Provider<Transaction> transactionProvider, Provider<TenderStarter> tenderStarterProvider, Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider, Provider<ReaderStatusMonitor> readerStatusMonitorProvider, Provider<AndroidNfcState> nfcStateProvider) {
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
  public RootScreenHandler.R6LowBatteryScreenHandler get() {
    // Asks the providers left to right in constructor order. If one throws, later providers are
    // never asked and no handler is created. Nothing is cached, so two calls give two distinct
    // handler objects.
    return newInstance(applicationProvider.get(), accessibilityManagerProvider.get(), cardReaderHubProvider.get(), hudToasterProvider.get(), goBackAfterWarningProvider.get(), settingsProvider.get(), apiTransactionStateProvider.get(), transactionProvider.get(), tenderStarterProvider.get(), apiReaderSettingsControllerProvider.get(), readerStatusMonitorProvider.get(), nfcStateProvider.get());
  }

  /**
   * Static equivalent of the public constructor; it wraps the same twelve providers without
   * calling any of them.
   */
  public static RootScreenHandler_R6LowBatteryScreenHandler_Factory create(Provider<Application> applicationProvider, Provider<AccessibilityManager> accessibilityManagerProvider, Provider<CardReaderHub> cardReaderHubProvider, Provider<HudToaster> hudToasterProvider, Provider<GoBackAfterWarning> goBackAfterWarningProvider, Provider<AccountStatusSettings> settingsProvider, Provider<ApiTransactionState> apiTransactionStateProvider, Provider<Transaction> transactionProvider, Provider<TenderStarter> tenderStarterProvider, Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider, Provider<ReaderStatusMonitor> readerStatusMonitorProvider, Provider<AndroidNfcState> nfcStateProvider) {
    return new RootScreenHandler_R6LowBatteryScreenHandler_Factory(applicationProvider, accessibilityManagerProvider, cardReaderHubProvider, hudToasterProvider, goBackAfterWarningProvider, settingsProvider, apiTransactionStateProvider, transactionProvider, tenderStarterProvider, apiReaderSettingsControllerProvider, readerStatusMonitorProvider, nfcStateProvider);
  }

  /**
   * Builds a handler from concrete values, skipping providers. Arguments pass through unchanged in
   * the handler constructor's declared order, so a change to that signature must be matched here,
   * in get, and in create.
   */
  public static RootScreenHandler.R6LowBatteryScreenHandler newInstance(Application application, AccessibilityManager accessibilityManager, CardReaderHub cardReaderHub, HudToaster hudToaster, GoBackAfterWarning goBackAfterWarning, AccountStatusSettings settings, ApiTransactionState apiTransactionState, Transaction transaction, TenderStarter tenderStarter, ApiReaderSettingsController apiReaderSettingsController, ReaderStatusMonitor readerStatusMonitor, AndroidNfcState nfcState) {
    // Any checks the handler makes on its arguments happen inside its own constructor; this method
    // adds none.
    return new RootScreenHandler.R6LowBatteryScreenHandler(application, accessibilityManager, cardReaderHub, hudToaster, goBackAfterWarning, settings, apiTransactionState, transaction, tenderStarter, apiReaderSettingsController, readerStatusMonitor, nfcState);
  }
}
