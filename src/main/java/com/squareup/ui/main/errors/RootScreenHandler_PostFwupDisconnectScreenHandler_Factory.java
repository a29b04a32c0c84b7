/*
 * Supplies RootScreenHandler.PostFwupDisconnectScreenHandler instances to the dependency-injection
 * graph through one Provider per constructor argument. The constructor and the static create only
 * keep the twelve providers. get resolves each of them at call time and forwards the results to
 * newInstance, which runs the handler constructor. The providers are the factory's only state, and
 * every get call constructs a new handler.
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
 * Implementing Dagger's Factory makes this class usable as a Provider of the handler. It never
 * caches a handler, so any sharing of a single instance has to come from outside this class.
 */
public final class RootScreenHandler_PostFwupDisconnectScreenHandler_Factory implements Factory<RootScreenHandler.PostFwupDisconnectScreenHandler> {
  /**
   * These twelve fields are final and assigned once in the constructor, so each get call reads
   * from the same providers the factory was built with.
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
   * Stores the providers without calling them, so no dependency is requested until get runs. There
   * is no null check, so a null provider only fails, with a NullPointerException, when get first
   * calls it.
   */
  public RootScreenHandler_PostFwupDisconnectScreenHandler_Factory(Provider<Application> applicationProvider, Provider<AccessibilityManager> accessibilityManagerProvider, Provider<CardReaderHub> cardReaderHubProvider, Provider<HudToaster> hudToasterProvider, Provider<GoBackAfterWarning> goBackAfterWarningProvider, Provider<AccountStatusSettings> settingsProvider, Provider<ApiTransactionState> apiTransactionStateProvider, Provider<Transaction> transactionProvider, Provider<TenderStarter> tenderStarterProvider, Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider, Provider<ReaderStatusMonitor> readerStatusMonitorProvider, Provider<AndroidNfcState> nfcStateProvider) {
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
   * The arguments are evaluated left to right, so the providers are called in field order, from
   * application to nfcState; an exception from one stops the rest and no handler is created. All
   * twelve providers are read on every call and a new handler is constructed each time, even if
   * the providers keep returning the same objects.
   */
  @Override public RootScreenHandler.PostFwupDisconnectScreenHandler get() {
    return newInstance(applicationProvider.get(), accessibilityManagerProvider.get(), cardReaderHubProvider.get(), hudToasterProvider.get(), goBackAfterWarningProvider.get(), settingsProvider.get(), apiTransactionStateProvider.get(), transactionProvider.get(), tenderStarterProvider.get(), apiReaderSettingsControllerProvider.get(), readerStatusMonitorProvider.get(), nfcStateProvider.get());
  }

  /**
   * Static entry point that wraps the twelve providers in a new factory, in the same order as the
   * constructor, without resolving any of them.
   */
  public static RootScreenHandler_PostFwupDisconnectScreenHandler_Factory create(Provider<Application> applicationProvider, Provider<AccessibilityManager> accessibilityManagerProvider, Provider<CardReaderHub> cardReaderHubProvider, Provider<HudToaster> hudToasterProvider, Provider<GoBackAfterWarning> goBackAfterWarningProvider, Provider<AccountStatusSettings> settingsProvider, Provider<ApiTransactionState> apiTransactionStateProvider, Provider<Transaction> transactionProvider, Provider<TenderStarter> tenderStarterProvider, Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider, Provider<ReaderStatusMonitor> readerStatusMonitorProvider, Provider<AndroidNfcState> nfcStateProvider) {
    return new RootScreenHandler_PostFwupDisconnectScreenHandler_Factory(applicationProvider, accessibilityManagerProvider, cardReaderHubProvider, hudToasterProvider, goBackAfterWarningProvider, settingsProvider, apiTransactionStateProvider, transactionProvider, tenderStarterProvider, apiReaderSettingsControllerProvider, readerStatusMonitorProvider, nfcStateProvider);
  }

  /**
   * Builds the handler from ready values and involves no providers, so a caller that already holds
   * the twelve dependencies can use it directly. It forwards them unchanged and in order, and
   * applies no checks beyond those of the handler constructor.
   */
  public static RootScreenHandler.PostFwupDisconnectScreenHandler newInstance(Application application, AccessibilityManager accessibilityManager, CardReaderHub cardReaderHub, HudToaster hudToaster, GoBackAfterWarning goBackAfterWarning, AccountStatusSettings settings, ApiTransactionState apiTransactionState, Transaction transaction, TenderStarter tenderStarter, ApiReaderSettingsController apiReaderSettingsController, ReaderStatusMonitor readerStatusMonitor, AndroidNfcState nfcState) {
    return new RootScreenHandler.PostFwupDisconnectScreenHandler(application, accessibilityManager, cardReaderHub, hudToaster, goBackAfterWarning, settings, apiTransactionState, transaction, tenderStarter, apiReaderSettingsController, readerStatusMonitor, nfcState);
  }
}
