/*
 * Supplies Dagger with RootScreenHandler.GenericFailedScreenHandler instances built from twelve
 * providers. The factory is configured through create() or its constructor. Each get() resolves
 * every provider once, in parameter order, and forwards the results to newInstance, which calls
 * the handler constructor. The factory shares no state between calls apart from the stored
 * providers, and it never reuses a handler. The dependency set and order are the same as for the
 * other handler factories in this package.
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
 * Final, stateless apart from its provider fields. It is usable as a Dagger Factory, and therefore
 * as a javax.inject.Provider, of the handler.
 */
public final class RootScreenHandler_GenericFailedScreenHandler_Factory
        implements Factory<RootScreenHandler.GenericFailedScreenHandler> {
    /**
     * Providers are held unresolved. Creating the factory triggers no dependency construction;
     * that happens only inside get().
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
     * Assigns each provider to its matching field with no validation. A null provider surfaces
     * later, as a NullPointerException inside get().
     */
    public RootScreenHandler_GenericFailedScreenHandler_Factory(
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
     * Each call creates a fresh handler. Two calls return two distinct objects, even if every
     * provider hands back the same dependency instances.
     */
    @Override public RootScreenHandler.GenericFailedScreenHandler get() {
      // Provider lookups happen left to right in this argument list. An exception from any
      // provider stops the remaining lookups and propagates to the caller. Null results are not
      // filtered.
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
     * Static factory method equivalent to calling the constructor. It keeps the provider order
     * unchanged so each provider lands in its matching field.
     */
    public static RootScreenHandler_GenericFailedScreenHandler_Factory create(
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
      return new RootScreenHandler_GenericFailedScreenHandler_Factory(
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
     * Constructs the handler directly from resolved dependencies. This is the single place where
     * the handler constructor is called, whether through get() or by a caller holding the objects
     * already.
     */
    public static RootScreenHandler.GenericFailedScreenHandler newInstance(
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
      // Passes the twelve arguments positionally, in parameter order, to the handler constructor.
      return new RootScreenHandler.GenericFailedScreenHandler(application,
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
