/*
 * Builds RootScreenHandler.PaymentDeclinedScreenHandler objects for the dependency-injection
 * graph. It holds one javax.inject Provider for each handler constructor argument and resolves
 * them only when a handler is asked for. The constructor and create just store the thirteen
 * providers. get reads every provider and hands the values to newInstance, which calls the handler
 * constructor directly. The stored providers are the only state, so each get yields a fresh
 * handler.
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
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets the graph use this class wherever a Provider of the handler
 * is needed. It caches nothing, so if one handler instance is reused, that reuse comes from
 * whatever wraps this factory.
 */
public final class RootScreenHandler_PaymentDeclinedScreenHandler_Factory implements Factory<RootScreenHandler.PaymentDeclinedScreenHandler> {
  /**
   * Each provider field is final and set once in the constructor, so every get call draws from the
   * same thirteen providers.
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

  /**
   * This factory takes a Res provider, which the PostFwupDisconnect, R12BlockingUpdate and
   * R12LowBattery handler factories do not take; it is passed twelfth, just before the NFC state.
   */
  private final Provider<Res> resProvider;

  private final Provider<AndroidNfcState> nfcStateProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory requests no
   * dependency yet. Nothing is null-checked here, so a null provider shows up as a
   * NullPointerException at the first get call rather than at construction.
   */
  public RootScreenHandler_PaymentDeclinedScreenHandler_Factory(Provider<Application> applicationProvider, Provider<AccessibilityManager> accessibilityManagerProvider, Provider<CardReaderHub> cardReaderHubProvider, Provider<HudToaster> hudToasterProvider, Provider<GoBackAfterWarning> goBackAfterWarningProvider, Provider<AccountStatusSettings> settingsProvider, Provider<ApiTransactionState> apiTransactionStateProvider, Provider<Transaction> transactionProvider, Provider<TenderStarter> tenderStarterProvider, Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider, Provider<ReaderStatusMonitor> readerStatusMonitorProvider, Provider<Res> resProvider, Provider<AndroidNfcState> nfcStateProvider) {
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
    this.resProvider = resProvider;
    this.nfcStateProvider = nfcStateProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are read in field order, from
   * application to nfcState; if one throws, the later ones are never read and no handler is built.
   * Each call reads all thirteen providers again and constructs a new handler, so two calls give
   * two distinct handlers even when the providers return the same objects.
   */
  @Override public RootScreenHandler.PaymentDeclinedScreenHandler get() {
    return newInstance(applicationProvider.get(), accessibilityManagerProvider.get(), cardReaderHubProvider.get(), hudToasterProvider.get(), goBackAfterWarningProvider.get(), settingsProvider.get(), apiTransactionStateProvider.get(), transactionProvider.get(), tenderStarterProvider.get(), apiReaderSettingsControllerProvider.get(), readerStatusMonitorProvider.get(), resProvider.get(), nfcStateProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory over the same thirteen
   * providers, in the same order; like the constructor it resolves none of them.
   */
  public static RootScreenHandler_PaymentDeclinedScreenHandler_Factory create(Provider<Application> applicationProvider, Provider<AccessibilityManager> accessibilityManagerProvider, Provider<CardReaderHub> cardReaderHubProvider, Provider<HudToaster> hudToasterProvider, Provider<GoBackAfterWarning> goBackAfterWarningProvider, Provider<AccountStatusSettings> settingsProvider, Provider<ApiTransactionState> apiTransactionStateProvider, Provider<Transaction> transactionProvider, Provider<TenderStarter> tenderStarterProvider, Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider, Provider<ReaderStatusMonitor> readerStatusMonitorProvider, Provider<Res> resProvider, Provider<AndroidNfcState> nfcStateProvider) {
    return new RootScreenHandler_PaymentDeclinedScreenHandler_Factory(applicationProvider, accessibilityManagerProvider, cardReaderHubProvider, hudToasterProvider, goBackAfterWarningProvider, settingsProvider, apiTransactionStateProvider, transactionProvider, tenderStarterProvider, apiReaderSettingsControllerProvider, readerStatusMonitorProvider, resProvider, nfcStateProvider);
  }

  /**
   * Skips the providers entirely and passes the given values straight to the handler constructor,
   * in the order get supplies them. It adds no checks of its own, so a null argument is handled
   * only as the handler constructor handles it.
   */
  public static RootScreenHandler.PaymentDeclinedScreenHandler newInstance(Application application, AccessibilityManager accessibilityManager, CardReaderHub cardReaderHub, HudToaster hudToaster, GoBackAfterWarning goBackAfterWarning, AccountStatusSettings settings, ApiTransactionState apiTransactionState, Transaction transaction, TenderStarter tenderStarter, ApiReaderSettingsController apiReaderSettingsController, ReaderStatusMonitor readerStatusMonitor, Res res, AndroidNfcState nfcState) {
    return new RootScreenHandler.PaymentDeclinedScreenHandler(application, accessibilityManager, cardReaderHub, hudToaster, goBackAfterWarning, settings, apiTransactionState, transaction, tenderStarter, apiReaderSettingsController, readerStatusMonitor, res, nfcState);
  }
}
