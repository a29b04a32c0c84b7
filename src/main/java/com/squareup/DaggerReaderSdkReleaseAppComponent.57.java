package com.squareup;

import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiTransactionState;
import com.squareup.blescan.BluetoothStatusStream;
import com.squareup.cardreader.RealCardReaderHub;
import com.squareup.cardreaders.RealCardreadersLifecycleListener;
import com.squareup.cdx.blepairing.MovieLauncher;
import com.squareup.cdx.blepairing.PairingLayoutRunner;
import com.squareup.cdx.blepairing.PairingRecyclerFactory;
import com.squareup.cdx.blepairing.PairingWorkflow;
import com.squareup.cdx.blepairing.RealPairingStarterWorkflow;
import com.squareup.cdx.blepairing.RealPairingViewFactory;
import com.squareup.hudtoaster.RealHudToaster;
import com.squareup.jvm.util.UniqueModule_ProvideUniqueFactory;
import com.squareup.messagebar.ReaderStatusAndMessageBar;
import com.squareup.payment.Transaction;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.recycler.RecyclerFactory;
import com.squareup.thread.CoroutineDispatcherModule_Companion_ProvideComputationDispatcherFactory;
import com.squareup.thread.CoroutineDispatcherModule_Companion_ProvideMainPostedDispatcherFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideComputationSchedulerFactory;
import com.squareup.ui.AndroidNfcState;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.errors.ReaderWarningPresenter;
import com.squareup.ui.main.errors.ReaderWarningView;
import com.squareup.ui.main.errors.ReaderWarningView_MembersInjector;
import com.squareup.ui.main.errors.RootReaderWarningScreen;
import com.squareup.ui.main.errors.RootScreenHandler;
import com.squareup.ui.main.errors.RootScreenHandler_R12LowBatteryScreenHandler_Factory;
import com.squareup.ui.main.errors.RootScreenHandler_TalkBackEnabledScreenHandler_Factory;
import com.squareup.ui.main.errors.RootScreenHandler_TamperErrorScreenHandler_Factory;
import com.squareup.ui.main.errors.RootScreenHandler_UpdateRegisterScreenHandler_Factory;
import com.squareup.ui.permissions.PermissionDeniedScreen;
import com.squareup.ui.permissions.PermissionDeniedScreen_Presenter_Factory;
import com.squareup.ui.permissions.PermissionDeniedView;
import com.squareup.ui.permissions.PermissionDeniedView_MembersInjector;
import com.squareup.ui.settings.paymentdevices.pairing.PairingHelpScreen;
import com.squareup.ui.settings.paymentdevices.pairing.PairingPresenter;
import com.squareup.ui.settings.paymentdevices.pairing.PairingScope;
import com.squareup.ui.settings.paymentdevices.pairing.PairingScope_Module_ProvideScopeRunnerFactory;
import com.squareup.ui.settings.paymentdevices.pairing.PairingWorkflowRunner;
import com.squareup.ui.settings.paymentdevices.pairing.R12PairingScreen;
import com.squareup.ui.tender.RealTenderStarter;
import com.squareup.util.BrowserLauncher;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import shadow.flow.Flow;

/**
 * Root of a nested component tree: app-wide bindings live here, and each inner class adds a
 * narrower scope that reaches outward through its Outer.this references. Dependencies flow only
 * from outer to inner, never the reverse.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<RealCardReaderHub> realCardReaderHubProvider;

  private Provider<RealHudToaster> realHudToasterProvider;

  private Provider<BluetoothStatusStream> provideBluetoothStatusProvider;

  private Provider<RealCardreadersLifecycleListener> realCardreadersLifecycleListenerProvider;

  private final AppBootstrapModule appBootstrapModule;

  /**
   * Logged-in scope. Its transaction provider is read by the reader-warning handlers two levels
   * down.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    private Provider<Transaction> transactionProvider;

    /**
     * Main-activity scope. It holds Flow, the permission gatekeeper, the browser launcher, tender
     * and API state providers, which the screen components below borrow instead of owning copies.
     */
    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private Provider<Flow> provideFlowProvider;

      private Provider<PermissionGatekeeper> permissionGatekeeperProvider;

      private Provider<BrowserLauncher> providePosBrowserLauncherProvider;

      private Provider<RealTenderStarter> realTenderStarterProvider;

      private Provider<ApiTransactionState> apiTransactionStateProvider;

      private Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider;

      private Provider<AndroidNfcState> androidNfcStateProvider;

      private Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider;

      /**
       * Pairing scope. Each instance holds its own runner, so two PS_ComponentImpl objects never
       * share a PairingScope.Runner.
       */
      private final class PS_ComponentImpl implements PairingScope.Component {
        private Provider<PairingScope.Runner> provideScopeRunnerProvider;

        /**
         * The runner provider must exist before any child component or getter is used, so it is
         * set up in the constructor.
         */
        private PS_ComponentImpl() {
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // DoubleCheck creates the runner lazily on first get() and then returns that same object
          // for the life of this component, even across threads.
          this.provideScopeRunnerProvider = DoubleCheck.provider(PairingScope_Module_ProvideScopeRunnerFactory.create());
        }

        /**
         * Each call returns a fresh child component. Callers that need a stable one must keep the
         * reference themselves.
         */
        @Override
        public PairingHelpScreen.Component pairingHelp() {
          return new PHS_ComponentImpl();
        }

        @Override
        public PairingWorkflowRunner.ParentComponent pairingWorkflowRunner() {
          return new ParentComponentImpl();
        }

        @Override
        public R12PairingScreen.Component r12PairingScreen() {
          return new R12PS_ComponentImpl();
        }

        /**
         * Unscoped: every call builds a new CardReaderMessages. For example, one
         * pairingWorkflowRunner() call creates two of them, one for the workflow and one for the
         * layout runner factory.
         */
        private com.squareup.cdx.blepairing.CardReaderMessages getCardReaderMessages() {
          return new com.squareup.cdx.blepairing.CardReaderMessages(AppBootstrapModule_ProvideApplicationFactory.provideApplication(DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule));
        }

        /**
         * Argument order must match the PairingWorkflow constructor. The Bluetooth stream and
         * lifecycle listener come from the app scope, so they are shared with the starter workflow
         * below.
         */
        private PairingWorkflow getPairingWorkflow() {
          return new PairingWorkflow(DaggerReaderSdkReleaseAppComponent.this.getCardreaders(), getCardReaderMessages(), Rx2SchedulerModule_ProvideComputationSchedulerFactory.provideComputationScheduler(), DaggerReaderSdkReleaseAppComponent.this.provideBluetoothStatusProvider.get(), DaggerReaderSdkReleaseAppComponent.this.realCardreadersLifecycleListenerProvider.get());
        }

        private MovieLauncher getMovieLauncher() {
          return new MovieLauncher(ReaderSdkMainActivityComponentImpl.this.providePosBrowserLauncherProvider.get());
        }

        /**
         * Builds a second PairingWorkflow through getPairingWorkflow(), separate from any other
         * built by this component. Only the app-scoped arguments and the activity's browser
         * launcher are fetched from providers.
         */
        private RealPairingStarterWorkflow getRealPairingStarterWorkflow() {
          return new RealPairingStarterWorkflow(getPairingWorkflow(), DaggerReaderSdkReleaseAppComponent.this.getCardreaders(), UniqueModule_ProvideUniqueFactory.provideUnique(), DaggerReaderSdkReleaseAppComponent.this.provideBluetoothStatusProvider.get(), DaggerReaderSdkReleaseAppComponent.this.realCardreadersLifecycleListenerProvider.get(), ReaderSdkMainActivityComponentImpl.this.providePosBrowserLauncherProvider.get(), getMovieLauncher(), DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings());
        }

        /**
         * Uses the main-posted dispatcher for the first argument and the computation dispatcher
         * for the second. Swapping them would move work onto the wrong thread.
         */
        private RecyclerFactory getRecyclerFactory() {
          return new RecyclerFactory(CoroutineDispatcherModule_Companion_ProvideMainPostedDispatcherFactory.provideMainPostedDispatcher(), CoroutineDispatcherModule_Companion_ProvideComputationDispatcherFactory.provideComputationDispatcher());
        }

        private PairingRecyclerFactory getPairingRecyclerFactory() {
          return new PairingRecyclerFactory(getRecyclerFactory());
        }

        private PairingLayoutRunner.Factory getPairingLayoutRunnerFactory() {
          return new PairingLayoutRunner.Factory(getPairingRecyclerFactory(), getCardReaderMessages());
        }

        /**
         * The chain runs view factory, then layout runner factory, then recycler factory. A new
         * instance is built at every level on every call.
         */
        private RealPairingViewFactory getRealPairingViewFactory() {
          return new RealPairingViewFactory(getPairingLayoutRunnerFactory());
        }

        /**
         * Nested inside the pairing scope so the runner can use this scope's starter workflow and
         * view factory alongside the activity's container.
         */
        private final class ParentComponentImpl implements PairingWorkflowRunner.ParentComponent {
          @Override
          public PairingWorkflowRunner pairingWorkflowRunner() {
            // A new PairingWorkflowRunner per call, each with its own freshly built workflow
            // graph.
            return new PairingWorkflowRunner(ReaderSdkMainActivityComponentImpl.this.getPosContainer(), PS_ComponentImpl.this.getRealPairingStarterWorkflow(), PS_ComponentImpl.this.getRealPairingViewFactory());
          }
        }

        /**
         * Holds a presenter provider per R12 screen component. Its setup runs from the
         * constructor.
         */
        private final class R12PS_ComponentImpl implements R12PairingScreen.Component {
          private Provider<PairingPresenter> pairingPresenterProvider;

          private R12PS_ComponentImpl() {
            initialize();
          }
        }
      }

      /**
       * Reader-warning screen component. Every handler below receives the same twelve dependencies
       * in the same order, mixing app, logged-in and activity scopes.
       */
      private final class RRWS_ComponentImpl implements RootReaderWarningScreen.Component {
        private Provider<ReaderWarningPresenter> readerWarningPresenterProvider;

        /**
         * The argument order is positional and shared by all six handler methods. Adding a
         * dependency means updating every one of them in step.
         */
        @Override
        public RootScreenHandler.TamperErrorScreenHandler tamperError() {
          return RootScreenHandler_TamperErrorScreenHandler_Factory.newInstance(AppBootstrapModule_ProvideApplicationFactory.provideApplication(DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule), DaggerReaderSdkReleaseAppComponent.this.accessibilityManager(), DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider.get(), DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider.get(), ReaderSdkMainActivityComponentImpl.this.getReaderSdkGoBackAfterWarning(), DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings(), ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider.get(), ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(), ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider.get(), ReaderSdkMainActivityComponentImpl.this.apiReaderSettingsControllerProvider.get(), ReaderSdkMainActivityComponentImpl.this.getReaderStatusMonitor(), ReaderSdkMainActivityComponentImpl.this.androidNfcStateProvider.get());
        }

        @Override
        public RootScreenHandler.R12LowBatteryScreenHandler r12LowBattery() {
          return RootScreenHandler_R12LowBatteryScreenHandler_Factory.newInstance(AppBootstrapModule_ProvideApplicationFactory.provideApplication(DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule), DaggerReaderSdkReleaseAppComponent.this.accessibilityManager(), DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider.get(), DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider.get(), ReaderSdkMainActivityComponentImpl.this.getReaderSdkGoBackAfterWarning(), DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings(), ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider.get(), ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(), ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider.get(), ReaderSdkMainActivityComponentImpl.this.apiReaderSettingsControllerProvider.get(), ReaderSdkMainActivityComponentImpl.this.getReaderStatusMonitor(), ReaderSdkMainActivityComponentImpl.this.androidNfcStateProvider.get());
        }

        @Override
        public RootScreenHandler.R12BlockingUpdateScreenHandler r12BlockingUpdate() {
          return new RootScreenHandler.R12BlockingUpdateScreenHandler(AppBootstrapModule_ProvideApplicationFactory.provideApplication(DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule), DaggerReaderSdkReleaseAppComponent.this.accessibilityManager(), DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider.get(), DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider.get(), ReaderSdkMainActivityComponentImpl.this.getReaderSdkGoBackAfterWarning(), DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings(), ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider.get(), ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(), ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider.get(), ReaderSdkMainActivityComponentImpl.this.apiReaderSettingsControllerProvider.get(), ReaderSdkMainActivityComponentImpl.this.getReaderStatusMonitor(), ReaderSdkMainActivityComponentImpl.this.androidNfcStateProvider.get());
        }

        @Override
        public RootScreenHandler.UpdateRegisterScreenHandler updateRegister() {
          return RootScreenHandler_UpdateRegisterScreenHandler_Factory.newInstance(AppBootstrapModule_ProvideApplicationFactory.provideApplication(DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule), DaggerReaderSdkReleaseAppComponent.this.accessibilityManager(), DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider.get(), DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider.get(), ReaderSdkMainActivityComponentImpl.this.getReaderSdkGoBackAfterWarning(), DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings(), ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider.get(), ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(), ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider.get(), ReaderSdkMainActivityComponentImpl.this.apiReaderSettingsControllerProvider.get(), ReaderSdkMainActivityComponentImpl.this.getReaderStatusMonitor(), ReaderSdkMainActivityComponentImpl.this.androidNfcStateProvider.get());
        }

        @Override
        public RootScreenHandler.SecureSessionFailedHandler secureSessionFailed() {
          return new RootScreenHandler.SecureSessionFailedHandler(AppBootstrapModule_ProvideApplicationFactory.provideApplication(DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule), DaggerReaderSdkReleaseAppComponent.this.accessibilityManager(), DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider.get(), DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider.get(), ReaderSdkMainActivityComponentImpl.this.getReaderSdkGoBackAfterWarning(), DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings(), ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider.get(), ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(), ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider.get(), ReaderSdkMainActivityComponentImpl.this.apiReaderSettingsControllerProvider.get(), ReaderSdkMainActivityComponentImpl.this.getReaderStatusMonitor(), ReaderSdkMainActivityComponentImpl.this.androidNfcStateProvider.get());
        }

        @Override
        public RootScreenHandler.TalkBackEnabledScreenHandler talkbackEnabled() {
          return RootScreenHandler_TalkBackEnabledScreenHandler_Factory.newInstance(AppBootstrapModule_ProvideApplicationFactory.provideApplication(DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule), DaggerReaderSdkReleaseAppComponent.this.accessibilityManager(), DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider.get(), DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider.get(), ReaderSdkMainActivityComponentImpl.this.getReaderSdkGoBackAfterWarning(), DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings(), ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider.get(), ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(), ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider.get(), ReaderSdkMainActivityComponentImpl.this.apiReaderSettingsControllerProvider.get(), ReaderSdkMainActivityComponentImpl.this.getReaderStatusMonitor(), ReaderSdkMainActivityComponentImpl.this.androidNfcStateProvider.get());
        }

        /**
         * Returns the same instance it was given, so the call can be chained after construction.
         */
        private ReaderWarningView injectReaderWarningView(ReaderWarningView instance) {
          ReaderWarningView_MembersInjector.injectPresenter(instance, readerWarningPresenterProvider.get());
          return instance;
        }
      }

      /**
       * Permission-denied screen component. Its presenter is scoped to this component instance.
       */
      private final class PDS_ComponentImpl implements PermissionDeniedScreen.Component {
        private Provider<PermissionDeniedScreen.Presenter> presenterProvider;

        private PDS_ComponentImpl() {
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // The factory receives the providers themselves, not their values, so the gatekeeper and
          // Flow are resolved only when the presenter is first created. That also happens at most
          // once per component.
          this.presenterProvider = DoubleCheck.provider(PermissionDeniedScreen_Presenter_Factory.create(ReaderSdkMainActivityComponentImpl.this.permissionGatekeeperProvider, ReaderSdkMainActivityComponentImpl.this.provideFlowProvider));
        }

        /**
         * Must run before the view uses its presenter.
         */
        @Override
        public void inject(PermissionDeniedView view) {
          injectPermissionDeniedView(view);
        }

        /**
         * Returns the same presenter that inject() puts into the view, because both read the one
         * DoubleCheck provider.
         */
        @Override
        public PermissionDeniedScreen.Presenter presenter() {
          return presenterProvider.get();
        }

        /**
         * Returns the same instance it was given, so the call can be chained after construction.
         */
        private PermissionDeniedView injectPermissionDeniedView(PermissionDeniedView instance) {
          PermissionDeniedView_MembersInjector.injectPresenter(instance, presenterProvider.get());
          return instance;
        }
      }
    }
  }
}
