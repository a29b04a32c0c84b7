/*
 * Builds a RootScreenHandler.FirmwareUpdateErrorScreenHandler for Dagger from twelve dependency
 * providers. The factory keeps the providers it receives. Each get() call pulls one value from
 * every provider and hands them to the static newInstance, which calls the handler constructor.
 * Nothing is cached, so every get() yields a new handler. Whether the dependencies inside it are
 * shared between handlers depends on the providers supplied. newInstance can also be called on its
 * own when the dependencies are already resolved.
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
 * Implements Dagger's Factory, so a component can use it wherever a provider of this handler is
 * expected. Its only state is the twelve provider references, fixed at construction.
 */
public final class RootScreenHandler_FirmwareUpdateErrorScreenHandler_Factory
        implements Factory<RootScreenHandler.FirmwareUpdateErrorScreenHandler> {
    /**
     * Each field holds a provider rather than a resolved value, so no dependency is looked up
     * until get() runs, and each call looks them up again.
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
     * Stores the providers without checking them. A null provider is accepted here and only fails
     * with a NullPointerException once get() calls it.
     */
    public RootScreenHandler_FirmwareUpdateErrorScreenHandler_Factory(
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
     * Resolves dependencies at call time rather than at construction, so each handler gets
     * whatever the providers return at that moment.
     */
    @Override public RootScreenHandler.FirmwareUpdateErrorScreenHandler get() {
      // Java evaluates these arguments left to right, so providers are queried from
      // applicationProvider through nfcStateProvider. If one throws, the later ones are never
      // asked and no handler is built. A null returned by a provider is passed straight through to
      // the handler.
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
     * Static entry point that wraps the providers in a new factory. It adds nothing to the
     * constructor, and its arguments are forwarded in the same order.
     */
    public static RootScreenHandler_FirmwareUpdateErrorScreenHandler_Factory create(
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
      return new RootScreenHandler_FirmwareUpdateErrorScreenHandler_Factory(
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
     * Builds a handler from objects already in hand, with no provider involved. get() delegates
     * here, so both paths construct the handler identically.
     */
    public static RootScreenHandler.FirmwareUpdateErrorScreenHandler newInstance(
        Application application,
        AccessibilityManager accessibilityManager,
        CardReaderHub cardReaderHub,
        HudToaster hudToaster,
        GoBackAfterWarning goBackAfterWarning,
        AccountStatusSettings settings,
        ApiTransactionState apiTransactionState,
        Transaction transaction,
        TenderStarter tenderStarter,
        ApiReaderSettingsController apiReaderSettingsController,
        ReaderStatusMonitor readerStatusMonitor,
        AndroidNfcState nfcState) {
      // Arguments are passed positionally in parameter order, and a new handler is created on
      // every call.
      return new RootScreenHandler.FirmwareUpdateErrorScreenHandler(application,
          accessibilityManager,
          cardReaderHub,
          hudToaster,
          goBackAfterWarning,
          settings,
          apiTransactionState,
          transaction,
          tenderStarter,
          apiReaderSettingsController,
          readerStatusMonitor,
          nfcState);
    }
  }
