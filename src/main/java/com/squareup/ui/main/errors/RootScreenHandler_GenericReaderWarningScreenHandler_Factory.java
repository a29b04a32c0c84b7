/*
 * Creates RootScreenHandler.GenericReaderWarningScreenHandler instances for Dagger from twelve
 * stored providers. get() asks each provider for a value in parameter order and passes them to
 * newInstance, which invokes the handler constructor. The factory never caches a handler, so each
 * get() returns a new one. create() is a static shortcut for the constructor, and newInstance
 * works without any provider when the objects are already available.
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
 * Dagger Factory for the warning-screen handler. Its only state is the final provider references
 * set in the constructor.
 */
public final class RootScreenHandler_GenericReaderWarningScreenHandler_Factory implements Factory<RootScreenHandler.GenericReaderWarningScreenHandler> {
  /**
   * Like every field here, this provider is held unresolved and is queried anew on each get().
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
   * Copies each provider into its field without null checks. A missing provider shows up only as a
   * NullPointerException when get() runs.
   */
  public RootScreenHandler_GenericReaderWarningScreenHandler_Factory(Provider<Application> applicationProvider, Provider<AccessibilityManager> accessibilityManagerProvider, Provider<CardReaderHub> cardReaderHubProvider, Provider<HudToaster> hudToasterProvider, Provider<GoBackAfterWarning> goBackAfterWarningProvider, Provider<AccountStatusSettings> settingsProvider, Provider<ApiTransactionState> apiTransactionStateProvider, Provider<Transaction> transactionProvider, Provider<TenderStarter> tenderStarterProvider, Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider, Provider<ReaderStatusMonitor> readerStatusMonitorProvider, Provider<AndroidNfcState> nfcStateProvider) {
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
   * Resolves all twelve dependencies on each call rather than once at construction, so no handler
   * or value is kept between calls.
   */
  @Override
  public RootScreenHandler.GenericReaderWarningScreenHandler get() {  
    // Arguments are evaluated left to right, so providers are called from applicationProvider to
    // nfcStateProvider. If one throws, the rest are skipped and no handler is produced. A null
    // value from a provider is forwarded unchanged.
    return newInstance(applicationProvider.get(), accessibilityManagerProvider.get(), cardReaderHubProvider.get(), hudToasterProvider.get(), goBackAfterWarningProvider.get(), settingsProvider.get(), apiTransactionStateProvider.get(), transactionProvider.get(), tenderStarterProvider.get(), apiReaderSettingsControllerProvider.get(), readerStatusMonitorProvider.get(), nfcStateProvider.get());
  }

  /**
   * Static equivalent of the constructor. The providers are forwarded in the same order they are
   * received.
   */
  public static RootScreenHandler_GenericReaderWarningScreenHandler_Factory create(Provider<Application> applicationProvider, Provider<AccessibilityManager> accessibilityManagerProvider, Provider<CardReaderHub> cardReaderHubProvider, Provider<HudToaster> hudToasterProvider, Provider<GoBackAfterWarning> goBackAfterWarningProvider, Provider<AccountStatusSettings> settingsProvider, Provider<ApiTransactionState> apiTransactionStateProvider, Provider<Transaction> transactionProvider, Provider<TenderStarter> tenderStarterProvider, Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider, Provider<ReaderStatusMonitor> readerStatusMonitorProvider, Provider<AndroidNfcState> nfcStateProvider) {  
    return new RootScreenHandler_GenericReaderWarningScreenHandler_Factory(applicationProvider, accessibilityManagerProvider, cardReaderHubProvider, hudToasterProvider, goBackAfterWarningProvider, settingsProvider, apiTransactionStateProvider, transactionProvider, tenderStarterProvider, apiReaderSettingsControllerProvider, readerStatusMonitorProvider, nfcStateProvider);
  }

  /**
   * Direct construction path shared with get(). It takes already-resolved objects and returns a
   * newly built handler on every call.
   */
  public static RootScreenHandler.GenericReaderWarningScreenHandler newInstance(Application application, AccessibilityManager accessibilityManager, CardReaderHub cardReaderHub, HudToaster hudToaster, GoBackAfterWarning goBackAfterWarning, AccountStatusSettings settings, ApiTransactionState apiTransactionState, Transaction transaction, TenderStarter tenderStarter, ApiReaderSettingsController apiReaderSettingsController, ReaderStatusMonitor readerStatusMonitor, AndroidNfcState nfcState) {  
    return new RootScreenHandler.GenericReaderWarningScreenHandler(application, accessibilityManager, cardReaderHub, hudToaster, goBackAfterWarning, settings, apiTransactionState, transaction, tenderStarter, apiReaderSettingsController, readerStatusMonitor, nfcState);
  }
}
