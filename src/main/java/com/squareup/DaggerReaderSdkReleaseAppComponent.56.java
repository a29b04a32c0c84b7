package com.squareup;

import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiTransactionState;
import com.squareup.cardreader.RealCardReaderHub;
import com.squareup.cardreader.dipper.CardReaderHubScoper;
import com.squareup.cardreader.dipper.DefaultEmvCardInsertRemoveProcessor;
import com.squareup.cardreader.dipper.RealEmvDipScreenHandler;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.hudtoaster.RealHudToaster;
import com.squareup.pauses.PauseAndResumePresenter;
import com.squareup.payment.Transaction;
import com.squareup.payment.pending.RealPendingTransactionsStore;
import com.squareup.queue.QueueService;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.AndroidNfcState;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.errors.ReaderWarningPresenter;
import com.squareup.ui.main.errors.ReaderWarningPresenter_Factory;
import com.squareup.ui.main.errors.ReaderWarningView;
import com.squareup.ui.main.errors.RootReaderWarningScreen;
import com.squareup.ui.main.errors.RootScreenHandler;
import com.squareup.ui.main.errors.RootScreenHandler_DeviceUnsupportedScreenHandler_Factory;
import com.squareup.ui.main.errors.RootScreenHandler_DipRequiredRootScreenHandler_Factory;
import com.squareup.ui.main.errors.RootScreenHandler_FirmwareUpdateErrorScreenHandler_Factory;
import com.squareup.ui.main.errors.RootScreenHandler_GenericFailedScreenHandler_Factory;
import com.squareup.ui.main.errors.RootScreenHandler_GenericReaderWarningScreenHandler_Factory;
import com.squareup.ui.main.errors.RootScreenHandler_LibraryLoadingErrorHandler_Factory;
import com.squareup.ui.main.errors.RootScreenHandler_PaymentDeclinedScreenHandler_Factory;
import com.squareup.ui.main.errors.RootScreenHandler_PostFwupDisconnectScreenHandler_Factory;
import com.squareup.ui.main.errors.RootScreenHandler_R6LowBatteryScreenHandler_Factory;
import com.squareup.ui.main.errors.SwipeDipTapWarningScreen;
import com.squareup.ui.tender.RealTenderStarter;
import com.squareup.util.Res;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;
import dagger.internal.DoubleCheck;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  /**
   * These app-level providers are not final. The nested components read them when they are built
   * or called, so they must be assigned before any logged-in component is created.
   */
  private Provider<CardReaderHubScoper> cardReaderHubScoperProvider;

  /**
   * Only libraryLoadingError receives the main thread.
   */
  private Provider<MainThread> provideAndroidMainThreadProvider;

  private Provider<Cardreaders> provideCardreadersProvider;

  /**
   * Res reaches the presenter as a provider. libraryLoadingError and paymentDeclined receive it as
   * a resolved instance.
   */
  private Provider<Res> provideResProvider;

  private Provider<RealCardReaderHub> realCardReaderHubProvider;

  private Provider<RealHudToaster> realHudToasterProvider;

  /**
   * Only libraryLoadingError resolves the queue starter.
   */
  private Provider<QueueService.Starter> starterProvider;

  /**
   * This module is final and fixed at construction. Every handler gets the Application from it on
   * each call, not from a stored provider.
   */
  private final AppBootstrapModule appBootstrapModule;

  /**
   * This component exists only inside an app component instance. Through the outer reference it
   * reads the app-level providers and module.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl
      implements ReaderSdkReleaseLoggedInComponent {
    /**
     * Only libraryLoadingError reads this store. The other handlers never resolve it.
     */
    private Provider<RealPendingTransactionsStore> realPendingTransactionsStoreProvider;
    
    /**
     * This provider is owned by the logged-in component, so every handler below receives the
     * Transaction of the current login scope. It does not come from the app or the activity scope.
     */
    private Provider<Transaction> transactionProvider;
    /**
     * The activity-scoped providers declared at the end of this class are read by its nested
     * screen components through ReaderSdkMainActivityComponentImpl.this. They must be assigned
     * before any nested component is constructed.
     */
    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      /**
       * This screen component draws on three scopes: app, logged-in and activity. Each reference
       * is qualified with the enclosing class that owns it, so every dependency comes from its own
       * scope.
       */
      private final class RRWS_ComponentImpl implements RootReaderWarningScreen.Component {
        /**
         * Assigned once in initialize() and not reassigned anywhere in this class.
         */
        private Provider<ReaderWarningPresenter> readerWarningPresenterProvider;

        /**
         * initialize() runs in the constructor, so the presenter provider is in place before any
         * method of this component can be called.
         */
        private RRWS_ComponentImpl() {
          initialize();
        }

        private void initialize() {
          // DoubleCheck memoizes the factory, so each RRWS_ComponentImpl builds at most one
          // ReaderWarningPresenter, on the first get(), and hands that same presenter to every
          // later caller, from any thread. A second component instance gets its own presenter.
          this.readerWarningPresenterProvider =
              DoubleCheck.provider(
                  ReaderWarningPresenter_Factory.create(
                      ReaderSdkMainActivityComponentImpl.this.swipeBusWhenVisibleProvider,
                      DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                      DaggerReaderSdkReleaseAppComponent.this.provideCardreadersProvider,
                      DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider,
                      DaggerReaderSdkReleaseAppComponent.this.cardReaderHubScoperProvider,
                      ReaderSdkMainActivityComponentImpl.this.realEmvDipScreenHandlerProvider,
                      ReaderSdkMainActivityComponentImpl.this.nfcProcessorProvider,
                      ReaderSdkMainActivityComponentImpl.this.pauseAndResumePresenterProvider,
                      ReaderSdkMainActivityComponentImpl.this.defaultEmvCardInsertRemoveProcessorProvider));
        }

        @Override
        public void inject(ReaderWarningView readerWarningView) {
          // Injection into the view is left to the helper method. The view instance is supplied by
          // the caller.
          injectReaderWarningView(readerWarningView);
        }

        @Override
        public RootScreenHandler.DeviceUnsupportedScreenHandler deviceUnsupported() {
          // Arguments are positional and are evaluated left to right. Each get() resolves its
          // dependency at this point, and a scoped provider creates its instance on the first
          // call. Reordering the arguments changes both which constructor slot receives what and
          // the order in which objects are first built.
          return RootScreenHandler_DeviceUnsupportedScreenHandler_Factory.newInstance(
              AppBootstrapModule_ProvideApplicationFactory.provideApplication(
                  DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule),
              DaggerReaderSdkReleaseAppComponent.this.accessibilityManager(),
              DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider.get(),
              DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.getReaderSdkGoBackAfterWarning(),
              DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings(),
              ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider.get(),
              ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.apiReaderSettingsControllerProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.getReaderStatusMonitor(),
              ReaderSdkMainActivityComponentImpl.this.androidNfcStateProvider.get());
        }

        @Override
        public RootScreenHandler.DipRequiredRootScreenHandler dipRequired() {
          return RootScreenHandler_DipRequiredRootScreenHandler_Factory.newInstance(
              AppBootstrapModule_ProvideApplicationFactory.provideApplication(
                  DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule),
              DaggerReaderSdkReleaseAppComponent.this.accessibilityManager(),
              DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider.get(),
              DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.getReaderSdkGoBackAfterWarning(),
              DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings(),
              ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider.get(),
              ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.apiReaderSettingsControllerProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.getReaderStatusMonitor(),
              ReaderSdkMainActivityComponentImpl.this.androidNfcStateProvider.get());
        }

        @Override
        public RootScreenHandler.DisableNfcWarningScreenHandler disableNfcWarning() {
          // This handler is built with its constructor directly rather than through a factory. Its
          // argument order must still match that constructor exactly.
          return new RootScreenHandler.DisableNfcWarningScreenHandler(
              AppBootstrapModule_ProvideApplicationFactory.provideApplication(
                  DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule),
              DaggerReaderSdkReleaseAppComponent.this.accessibilityManager(),
              DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider.get(),
              DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.getReaderSdkGoBackAfterWarning(),
              DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings(),
              ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider.get(),
              ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.apiReaderSettingsControllerProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.getReaderStatusMonitor(),
              ReaderSdkMainActivityComponentImpl.this.androidNfcStateProvider.get());
        }

        @Override
        public RootScreenHandler.FirmwareUpdateErrorScreenHandler firmwareUpdateError() {
          return RootScreenHandler_FirmwareUpdateErrorScreenHandler_Factory.newInstance(
              AppBootstrapModule_ProvideApplicationFactory.provideApplication(
                  DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule),
              DaggerReaderSdkReleaseAppComponent.this.accessibilityManager(),
              DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider.get(),
              DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.getReaderSdkGoBackAfterWarning(),
              DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings(),
              ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider.get(),
              ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.apiReaderSettingsControllerProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.getReaderStatusMonitor(),
              ReaderSdkMainActivityComponentImpl.this.androidNfcStateProvider.get());
        }

        @Override
        public RootScreenHandler.GenericReaderWarningScreenHandler genericReaderWarning() {
          return RootScreenHandler_GenericReaderWarningScreenHandler_Factory.newInstance(
              AppBootstrapModule_ProvideApplicationFactory.provideApplication(
                  DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule),
              DaggerReaderSdkReleaseAppComponent.this.accessibilityManager(),
              DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider.get(),
              DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.getReaderSdkGoBackAfterWarning(),
              DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings(),
              ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider.get(),
              ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.apiReaderSettingsControllerProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.getReaderStatusMonitor(),
              ReaderSdkMainActivityComponentImpl.this.androidNfcStateProvider.get());
        }

        @Override
        public RootScreenHandler.LibraryLoadingErrorHandler libraryLoadingError() {
          // This list differs from the other handlers. Main thread, pending transactions store,
          // Res and the queue starter sit between account status settings and the transaction
          // state. A shared argument template would misplace them.
          return RootScreenHandler_LibraryLoadingErrorHandler_Factory.newInstance(
              AppBootstrapModule_ProvideApplicationFactory.provideApplication(
                  DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule),
              DaggerReaderSdkReleaseAppComponent.this.accessibilityManager(),
              DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider.get(),
              DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.getReaderSdkGoBackAfterWarning(),
              DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings(),
              DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider.get(),
              ReaderSdkReleaseLoggedInComponentImpl.this.realPendingTransactionsStoreProvider.get(),
              DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
              DaggerReaderSdkReleaseAppComponent.this.starterProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider.get(),
              ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.apiReaderSettingsControllerProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.getReaderStatusMonitor(),
              ReaderSdkMainActivityComponentImpl.this.androidNfcStateProvider.get());
        }

        @Override
        public RootScreenHandler.GenericFailedScreenHandler genericFailed() {
          return RootScreenHandler_GenericFailedScreenHandler_Factory.newInstance(
              AppBootstrapModule_ProvideApplicationFactory.provideApplication(
                  DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule),
              DaggerReaderSdkReleaseAppComponent.this.accessibilityManager(),
              DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider.get(),
              DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.getReaderSdkGoBackAfterWarning(),
              DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings(),
              ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider.get(),
              ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.apiReaderSettingsControllerProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.getReaderStatusMonitor(),
              ReaderSdkMainActivityComponentImpl.this.androidNfcStateProvider.get());
        }

        @Override
        public RootScreenHandler.PaymentDeclinedScreenHandler paymentDeclined() {
          // Res is passed second to last, just before the NFC state. This is a different position
          // from the one it takes in libraryLoadingError.
          return RootScreenHandler_PaymentDeclinedScreenHandler_Factory.newInstance(
              AppBootstrapModule_ProvideApplicationFactory.provideApplication(
                  DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule),
              DaggerReaderSdkReleaseAppComponent.this.accessibilityManager(),
              DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider.get(),
              DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.getReaderSdkGoBackAfterWarning(),
              DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings(),
              ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider.get(),
              ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.apiReaderSettingsControllerProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.getReaderStatusMonitor(),
              DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.androidNfcStateProvider.get());
        }

        @Override
        public RootScreenHandler.PostFwupDisconnectScreenHandler postFwupDisconnect() {
          return RootScreenHandler_PostFwupDisconnectScreenHandler_Factory.newInstance(
              AppBootstrapModule_ProvideApplicationFactory.provideApplication(
                  DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule),
              DaggerReaderSdkReleaseAppComponent.this.accessibilityManager(),
              DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider.get(),
              DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.getReaderSdkGoBackAfterWarning(),
              DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings(),
              ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider.get(),
              ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.apiReaderSettingsControllerProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.getReaderStatusMonitor(),
              ReaderSdkMainActivityComponentImpl.this.androidNfcStateProvider.get());
        }

        @Override
        public RootScreenHandler.R6LowBatteryScreenHandler r6LowBattery() {
          return RootScreenHandler_R6LowBatteryScreenHandler_Factory.newInstance(
              AppBootstrapModule_ProvideApplicationFactory.provideApplication(
                  DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule),
              DaggerReaderSdkReleaseAppComponent.this.accessibilityManager(),
              DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider.get(),
              DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.getReaderSdkGoBackAfterWarning(),
              DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings(),
              ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider.get(),
              ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.apiReaderSettingsControllerProvider.get(),
              ReaderSdkMainActivityComponentImpl.this.getReaderStatusMonitor(),
              ReaderSdkMainActivityComponentImpl.this.androidNfcStateProvider.get());
        }
      }
      /**
       * This component holds no providers or state. Creating it costs nothing beyond the object
       * itself.
       */
      private final class SDTWS_ComponentImpl implements SwipeDipTapWarningScreen.Component {
        /**
         * No caching happens here. Each call goes back to the static provide method, so callers
         * should not assume two calls return the same Scheduler.
         */
        @Override
        public Scheduler mainScheduler() {
          return Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler();
        }
      }
      
      /**
       * Every handler method ends with the NFC state argument.
       */
      private Provider<AndroidNfcState> androidNfcStateProvider;
      
      /**
       * Every handler resolves this on each call, just before the reader status monitor.
       */
      private Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider;
      
      /**
       * Every handler resolves this on each call, right before the logged-in Transaction.
       */
      private Provider<ApiTransactionState> apiTransactionStateProvider;
      
      /**
       * The presenter receives this as its last argument. No handler method reads it.
       */
      private Provider<DefaultEmvCardInsertRemoveProcessor> 
      defaultEmvCardInsertRemoveProcessorProvider;
      
      /**
       * Like the swipe bus, this reaches only the presenter.
       */
      private Provider<NfcProcessor> nfcProcessorProvider;
      
      /**
       * This is passed to the presenter only.
       */
      private Provider<PauseAndResumePresenter> pauseAndResumePresenterProvider;
      
      /**
       * This is passed to the presenter only.
       */
      private Provider<RealEmvDipScreenHandler> realEmvDipScreenHandlerProvider;
      
      /**
       * Every handler resolves this on each call. The instance it gets depends on how the provider
       * is scoped.
       */
      private Provider<RealTenderStarter> realTenderStarterProvider;
      
      /**
       * Only the warning presenter uses this provider. None of the handler methods read it.
       */
      private Provider<SwipeBusWhenVisible> swipeBusWhenVisibleProvider;      
    }
  }
}
