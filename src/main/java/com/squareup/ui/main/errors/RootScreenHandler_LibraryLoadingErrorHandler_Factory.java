/*
 * Builds RootScreenHandler.LibraryLoadingErrorHandler instances for Dagger from sixteen providers.
 * It follows the same pattern as the sibling handler factories, with four extra dependencies:
 * mainThread, pendingPaymentsCounter, res and queueServiceStarter. They sit between settings and
 * apiTransactionState in every parameter list. get() resolves all providers in that order and
 * passes the values to newInstance, which calls the handler constructor. No handler is cached, so
 * each get() builds a new one. create() mirrors the constructor, and newInstance can be used
 * directly with resolved objects.
 */
package com.squareup.ui.main.errors;

import android.app.Application;
import android.view.accessibility.AccessibilityManager;

import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiTransactionState;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.payment.NonForwardedPendingTransactionsCounter;
import com.squareup.payment.Transaction;
import com.squareup.queue.QueueServiceStarter;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.AndroidNfcState;
import com.squareup.ui.main.ReaderStatusMonitor;
import com.squareup.ui.tender.TenderStarter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Final Dagger Factory whose only state is its sixteen provider references, all set once in the
 * constructor.
 */
public final class RootScreenHandler_LibraryLoadingErrorHandler_Factory
        implements Factory<RootScreenHandler.LibraryLoadingErrorHandler> {
    /**
     * Providers are stored unresolved, so no dependency is created until get() runs, and each
     * get() asks every provider again.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<AccessibilityManager> accessibilityManagerProvider;
    private final Provider<CardReaderHub> cardReaderHubProvider;
    private final Provider<HudToaster> hudToasterProvider;
    private final Provider<GoBackAfterWarning> goBackAfterWarningProvider;
    private final Provider<AccountStatusSettings> settingsProvider;
    /**
     * This field and the three after it are the dependencies this handler takes beyond the twelve
     * shared by the other handler factories here. They are resolved in the same way, one value per
     * get().
     */
    private final Provider<MainThread> mainThreadProvider;
    private final Provider<NonForwardedPendingTransactionsCounter> pendingPaymentsCounterProvider;
    private final Provider<Res> resProvider;
    private final Provider<QueueServiceStarter> queueServiceStarterProvider;
    private final Provider<ApiTransactionState> apiTransactionStateProvider;
    private final Provider<Transaction> transactionProvider;
    private final Provider<TenderStarter> tenderStarterProvider;
    private final Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider;
    private final Provider<ReaderStatusMonitor> readerStatusMonitorProvider;
    private final Provider<AndroidNfcState> nfcStateProvider;
  
    /**
     * Assigns each of the sixteen providers to its field without checking for null. A null
     * provider fails only when get() calls it, with a NullPointerException.
     */
    public RootScreenHandler_LibraryLoadingErrorHandler_Factory(
            Provider<Application> applicationProvider,
            Provider<AccessibilityManager> accessibilityManagerProvider,
            Provider<CardReaderHub> cardReaderHubProvider,
            Provider<HudToaster> hudToasterProvider,
            Provider<GoBackAfterWarning> goBackAfterWarningProvider,
            Provider<AccountStatusSettings> settingsProvider,
            Provider<MainThread> mainThreadProvider,
            Provider<NonForwardedPendingTransactionsCounter> pendingPaymentsCounterProvider,
            Provider<Res> resProvider,
            Provider<QueueServiceStarter> queueServiceStarterProvider,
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
      this.mainThreadProvider = mainThreadProvider;
      this.pendingPaymentsCounterProvider = pendingPaymentsCounterProvider;
      this.resProvider = resProvider;
      this.queueServiceStarterProvider = queueServiceStarterProvider;
      this.apiTransactionStateProvider = apiTransactionStateProvider;
      this.transactionProvider = transactionProvider;
      this.tenderStarterProvider = tenderStarterProvider;
      this.apiReaderSettingsControllerProvider = apiReaderSettingsControllerProvider;
      this.readerStatusMonitorProvider = readerStatusMonitorProvider;
      this.nfcStateProvider = nfcStateProvider;
    }
  
    /**
     * Produces a fresh handler on every call. Two calls never return the same object, though they
     * may share dependencies if the providers return shared instances.
     */
    @Override public RootScreenHandler.LibraryLoadingErrorHandler get() {
      // Java evaluates these arguments left to right, so providers are queried in this listed
      // order, with the four extra ones queried after settingsProvider. If any provider throws,
      // the remaining ones are not called and no handler is created. A null returned by a provider
      // is passed through untouched.
      return newInstance(
          applicationProvider.get(),
          accessibilityManagerProvider.get(),
          cardReaderHubProvider.get(),
          hudToasterProvider.get(),
          goBackAfterWarningProvider.get(),
          settingsProvider.get(),
          mainThreadProvider.get(),
          pendingPaymentsCounterProvider.get(),
          resProvider.get(),
          queueServiceStarterProvider.get(),
          apiTransactionStateProvider.get(),
          transactionProvider.get(),
          tenderStarterProvider.get(),
          apiReaderSettingsControllerProvider.get(),
          readerStatusMonitorProvider.get(),
          nfcStateProvider.get());
    }
  
    /**
     * Static counterpart of the constructor. It forwards the sixteen providers in the order
     * received, so each one reaches its matching field.
     */
    public static RootScreenHandler_LibraryLoadingErrorHandler_Factory create(
        Provider<Application> applicationProvider,
        Provider<AccessibilityManager> accessibilityManagerProvider,
        Provider<CardReaderHub> cardReaderHubProvider,
        Provider<HudToaster> hudToasterProvider,
        Provider<GoBackAfterWarning> goBackAfterWarningProvider,
        Provider<AccountStatusSettings> settingsProvider,
        Provider<MainThread> mainThreadProvider,
        Provider<NonForwardedPendingTransactionsCounter> pendingPaymentsCounterProvider,
        Provider<Res> resProvider,
        Provider<QueueServiceStarter> queueServiceStarterProvider,
        Provider<ApiTransactionState> apiTransactionStateProvider,
        Provider<Transaction> transactionProvider,
        Provider<TenderStarter> tenderStarterProvider,
        Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider,
        Provider<ReaderStatusMonitor> readerStatusMonitorProvider,
        Provider<AndroidNfcState> nfcStateProvider) {  
      // Keeps the extra providers in the same position as in the constructor signature.
      return new RootScreenHandler_LibraryLoadingErrorHandler_Factory(
          applicationProvider,
          accessibilityManagerProvider,
          cardReaderHubProvider,
          hudToasterProvider,
          goBackAfterWarningProvider,
          settingsProvider,
          mainThreadProvider,
          pendingPaymentsCounterProvider,
          resProvider,
          queueServiceStarterProvider,
          apiTransactionStateProvider,
          transactionProvider,
          tenderStarterProvider,
          apiReaderSettingsControllerProvider,
          readerStatusMonitorProvider,
          nfcStateProvider);
    }
  
    /**
     * Builds the handler from already-resolved objects without touching any provider. get() routes
     * through here, so the handler is always constructed by this one call.
     */
    public static RootScreenHandler.LibraryLoadingErrorHandler newInstance(
        Application application,
        AccessibilityManager accessibilityManager,
        CardReaderHub cardReaderHub,
        HudToaster hudToaster,
        GoBackAfterWarning goBackAfterWarning,
        AccountStatusSettings settings,
        MainThread mainThread,
        NonForwardedPendingTransactionsCounter pendingPaymentsCounter,
        Res res,
        QueueServiceStarter queueServiceStarter,
        ApiTransactionState apiTransactionState,
        Transaction transaction,
        TenderStarter tenderStarter,
        ApiReaderSettingsController apiReaderSettingsController,
        ReaderStatusMonitor readerStatusMonitor,
        AndroidNfcState nfcState) {
      // Passes all sixteen arguments positionally, in parameter order, and returns a newly created
      // handler each time.
      return new RootScreenHandler.LibraryLoadingErrorHandler(application,
          accessibilityManager,
          cardReaderHub,
          hudToaster,
          goBackAfterWarning,
          settings,
          mainThread,
          pendingPaymentsCounter,
          res,
          queueServiceStarter,
          apiTransactionState,
          transaction,
          tenderStarter,
          apiReaderSettingsController,
          readerStatusMonitor,
          nfcState);
    }
  }
