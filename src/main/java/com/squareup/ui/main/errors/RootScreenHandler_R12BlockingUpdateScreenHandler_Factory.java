/*
 * Produces RootScreenHandler.R12BlockingUpdateScreenHandler objects for the dependency-injection
 * graph. It keeps one Provider for each constructor argument and resolves all of them only on
 * demand. The constructor and create merely record the twelve providers. get calls each provider
 * and passes the values to newInstance, which invokes the handler constructor. Apart from those
 * providers the factory keeps no state, so each get returns a newly built handler.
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
 * As a Dagger Factory this class serves as a Provider of the handler. It keeps no handler of its
 * own, so if the same instance is handed out twice, the reuse comes from whatever wraps it.
 */
public final class RootScreenHandler_R12BlockingUpdateScreenHandler_Factory implements Factory<RootScreenHandler.R12BlockingUpdateScreenHandler> {
  /**
   * The provider fields are final and set only in the constructor, so every get call uses the same
   * twelve providers.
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
   * Records the providers and calls none of them, so building the factory triggers no dependency
   * lookup. Without null checks, a null provider goes unnoticed until get calls it and a
   * NullPointerException is thrown.
   */
  public RootScreenHandler_R12BlockingUpdateScreenHandler_Factory(Provider<Application> applicationProvider, Provider<AccessibilityManager> accessibilityManagerProvider, Provider<CardReaderHub> cardReaderHubProvider, Provider<HudToaster> hudToasterProvider, Provider<GoBackAfterWarning> goBackAfterWarningProvider, Provider<AccountStatusSettings> settingsProvider, Provider<ApiTransactionState> apiTransactionStateProvider, Provider<Transaction> transactionProvider, Provider<TenderStarter> tenderStarterProvider, Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider, Provider<ReaderStatusMonitor> readerStatusMonitorProvider, Provider<AndroidNfcState> nfcStateProvider) {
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

  /**
   * Left-to-right argument evaluation means the providers are called in field order, from
   * application to nfcState; if any provider throws, the remaining ones are skipped and no handler
   * results. Each call reads all twelve providers afresh and creates a new handler, so repeated
   * calls never return the same handler object.
   */
  @Override public RootScreenHandler.R12BlockingUpdateScreenHandler get() {
    return newInstance(applicationProvider.get(), accessibilityManagerProvider.get(), cardReaderHubProvider.get(), hudToasterProvider.get(), goBackAfterWarningProvider.get(), settingsProvider.get(), apiTransactionStateProvider.get(), transactionProvider.get(), tenderStarterProvider.get(), apiReaderSettingsControllerProvider.get(), readerStatusMonitorProvider.get(), nfcStateProvider.get());
  }

  /**
   * Static way to obtain a factory over the twelve providers, passed on in constructor order;
   * nothing is resolved until get is called on the result.
   */
  public static RootScreenHandler_R12BlockingUpdateScreenHandler_Factory create(Provider<Application> applicationProvider, Provider<AccessibilityManager> accessibilityManagerProvider, Provider<CardReaderHub> cardReaderHubProvider, Provider<HudToaster> hudToasterProvider, Provider<GoBackAfterWarning> goBackAfterWarningProvider, Provider<AccountStatusSettings> settingsProvider, Provider<ApiTransactionState> apiTransactionStateProvider, Provider<Transaction> transactionProvider, Provider<TenderStarter> tenderStarterProvider, Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider, Provider<ReaderStatusMonitor> readerStatusMonitorProvider, Provider<AndroidNfcState> nfcStateProvider) {
    return new RootScreenHandler_R12BlockingUpdateScreenHandler_Factory(applicationProvider, accessibilityManagerProvider, cardReaderHubProvider, hudToasterProvider, goBackAfterWarningProvider, settingsProvider, apiTransactionStateProvider, transactionProvider, tenderStarterProvider, apiReaderSettingsControllerProvider, readerStatusMonitorProvider, nfcStateProvider);
  }

  /**
   * Constructs the handler from values already in hand, with no providers involved. The twelve
   * arguments reach the handler constructor unchanged and in get's order, and no checks are added
   * on the way.
   */
  public static RootScreenHandler.R12BlockingUpdateScreenHandler newInstance(Application application, AccessibilityManager accessibilityManager, CardReaderHub cardReaderHub, HudToaster hudToaster, GoBackAfterWarning goBackAfterWarning, AccountStatusSettings settings, ApiTransactionState apiTransactionState, Transaction transaction, TenderStarter tenderStarter, ApiReaderSettingsController apiReaderSettingsController, ReaderStatusMonitor readerStatusMonitor, AndroidNfcState nfcState) {
    return new RootScreenHandler.R12BlockingUpdateScreenHandler(application, accessibilityManager, cardReaderHub, hudToaster, goBackAfterWarning, settings, apiTransactionState, transaction, tenderStarter, apiReaderSettingsController, readerStatusMonitor, nfcState);
  }
}
