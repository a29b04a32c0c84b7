package com.squareup;

import com.squareup.accessibility.AccessibilitySettings;
import com.squareup.accessibility.pin.impl.AccessiblePinTutorialDialogFactory;
import com.squareup.accessibility.pin.impl.AccessiblePinTutorialDoneCoordinator;
import com.squareup.accessibility.pin.impl.AccessiblePinTutorialStepCoordinator;
import com.squareup.accessibility.pin.impl.RealAccessiblePinTutorialViewFactory;
import com.squareup.accessibility.pin.impl.RealAccessiblePinTutorialWorkflow;
import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.buyer.language.RealBuyerLocaleOverride;
import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.CardReaderPowerMonitor;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.RealCardReaderHub;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.CardReaderHubScoper;
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingLayoutRunner;
import com.squareup.hudtoaster.RealHudToaster;
import com.squareup.log.ReaderEventLogger;
import com.squareup.money.MoneyFormatter;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.pinpad.dialog.RealPinPadWorkflowRunner;
import com.squareup.register.widgets.GlassSpinner;
import com.squareup.securetouch.EnableAccessibleKeypadDialogFactory;
import com.squareup.securetouch.NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory;
import com.squareup.securetouch.RealCurrentSecureTouchMode;
import com.squareup.securetouch.RealSecureTouchViewFactory;
import com.squareup.securetouch.RealSecureTouchWorkflow;
import com.squareup.securetouch.RealSecureTouchWorkflowLauncher;
import com.squareup.securetouch.RealSecureTouchWorkflowLauncher_Factory;
import com.squareup.securetouch.RealSecureTouchWorkflowRunner;
import com.squareup.securetouch.SecureTouchLayoutRunner;
import com.squareup.securetouch.SecureTouchModeSelectionLayoutRunner;
import com.squareup.securetouch.SecureTouchWorkflowResultRelay;
import com.squareup.securetouch.SecureTouchWorkflowRunner;
import com.squareup.securetouch.accessibility.RealRestoreAccessibilitySettingsLifecycleWorker;
import com.squareup.securetouch.accessibility.RealSecureTouchAccessibilityViewFactory;
import com.squareup.securetouch.accessibility.RealSecureTouchAccessibilityWorkflow;
import com.squareup.securetouch.accessibility.pinentry.AccessibleKeypadCoordinator;
import com.squareup.securetouch.accessibility.pinentry.RealSecureTouchAccessibilityPinEntryViewFactory;
import com.squareup.securetouch.accessibility.pinentry.RealSecureTouchAccessibilityPinEntryWorkflow;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.sonicbranding.RealSonicBrandingAudioPlayer;
import com.squareup.statusbar.event.NoStatusBarAppModule_ProvideStatusBarEventManagerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.buyer.emv.CardholderNameProcessor;
import com.squareup.ui.buyer.emv.EmvProcessor;
import com.squareup.ui.buyer.emv.EmvProcessor_Factory_Factory;
import com.squareup.ui.buyer.emv.EmvScope;
import com.squareup.ui.buyer.emv.EmvScope_Module_ProvideCardReaderFactory;
import com.squareup.ui.buyer.emv.EmvScope_Module_ProvideCardReaderInfoFactory;
import com.squareup.ui.buyer.emv.EmvScope_Module_ProvideEmvPathFactory;
import com.squareup.ui.buyer.emv.EmvScope_Module_ProvidePinListenerFactory;
import com.squareup.ui.buyer.emv.EmvScope_Runner_Factory;
import com.squareup.ui.buyer.emv.RealEmvPaymentStarter;
import com.squareup.ui.buyer.emv.pinpad.PinPadDialogScreen;
import com.squareup.ui.buyer.emv.pinpad.PinPadDialogScreen_PinScreenModule_PinPresenterFactory;
import com.squareup.ui.buyer.emv.pinpad.PinPadDialogScreen_PinScreenModule_StarGroupPresenterFactory;
import com.squareup.ui.buyer.emv.pinpad.PinPresenter;
import com.squareup.ui.buyer.emv.pinpad.PinView;
import com.squareup.ui.buyer.emv.pinpad.StarGroupMessagePresenter;
import com.squareup.ui.buyer.emv.pinpad.StarGroupMessageView;
import com.squareup.ui.main.EmvSwipePassthroughEnabler;
import com.squareup.ui.main.Historian;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.photo.ItemPhoto;
import com.squareup.ui.tender.RealTenderStarter;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import shadow.flow.Flow;

/**
 * Root of the object graph. The Provider fields are filled before anything reads them, and inner
 * components read them through the outer instance.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<CardReaderHubScoper> cardReaderHubScoperProvider;

  private Provider<DippedCardTracker> dippedCardTrackerProvider;

  private Provider<EmoneyPaymentProcessingLayoutRunner.Factory> factoryProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<MoneyFormatter> moneyFormatterProvider;

  private Provider<MainThread> provideAndroidMainThreadProvider;

  private Provider<CardReaderListeners> provideCardReaderListenersProvider;

  private Provider<ReaderEventLogger> readerEventLoggerProvider;

  private Provider<RealCardReaderHub> realCardReaderHubProvider;

  private Provider<RealHudToaster> realHudToasterProvider;

  private final AppBootstrapModule appBootstrapModule;

  /**
   * An inner class, so every logged-in component keeps its app component alive and shares the
   * app-level providers with it.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    private Provider<ActiveCardReader> activeCardReaderProvider;

    private Provider<CardReaderPowerMonitor> cardReaderPowerMonitorProvider;

    private Provider<ItemPhoto.Factory> factoryProvider;

    private Provider<TenderInEdit> provideTenderInEditProvider;

    private Provider<RealCurrentSecureTouchMode> realCurrentSecureTouchModeProvider;

    private Provider<Transaction> transactionProvider;

    private Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider;

    private Provider<RealBuyerLocaleOverride> realBuyerLocaleOverrideProvider;

    /**
     * An inner class of the logged-in component. It reaches logged-in and app bindings through the
     * enclosing instances instead of holding copies.
     */
    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private Provider<Flow> provideFlowProvider;

      private Provider<PosContainer> providePosContainerRunnerProvider;

      private Provider<Historian.Factory> factoryProvider;

      private Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider;

      private Provider<SwipeBusWhenVisible> swipeBusWhenVisibleProvider;

      private Provider<EmvSwipePassthroughEnabler> emvSwipePassthroughEnablerProvider;

      private Provider<RealEmvPaymentStarter> realEmvPaymentStarterProvider;

      private Provider<RealTenderStarter> realTenderStarterProvider;

      private Provider<RealPinPadWorkflowRunner> realPinPadWorkflowRunnerProvider;

      private Provider<SecureTouchWorkflowResultRelay> secureTouchWorkflowResultRelayProvider;

      private Provider<RealSonicBrandingAudioPlayer> realSonicBrandingAudioPlayerProvider;

      /**
       * An inner class of the activity component. Its payment starter and runner providers are
       * what the EMV scope below wires into its processor and runner.
       */
      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {
        private Provider<RealEmvPaymentStarter> realEmvPaymentStarterProvider;

        private Provider<BuyerScopeRunner> buyerScopeRunnerProvider;

        /**
         * The innermost scope. Providers wrapped in DoubleCheck here hold one instance per
         * ES_ComponentImpl; the other providers and the get methods build a new object on every
         * call.
         */
        private final class ES_ComponentImpl implements EmvScope.Component {
          /**
           * Created with the instance so it is already set when initialize builds the presenter
           * factories from it.
           */
          private final PinPadDialogScreen.PinScreenModule pinScreenModule = new PinPadDialogScreen.PinScreenModule();

          private Provider<StarGroupMessagePresenter> starGroupPresenterProvider;

          private Provider<CardReader> provideCardReaderProvider;

          private Provider<EmvProcessor.Factory> factoryProvider;

          private Provider<CardReaderInfo> provideCardReaderInfoProvider;

          private Provider<EmvScope> provideEmvPathProvider;

          private Provider<RealSecureTouchWorkflowLauncher> realSecureTouchWorkflowLauncherProvider;

          private Provider<EmvScope.Runner> runnerProvider;

          private Provider<PinPresenter.PinListener> providePinListenerProvider;

          private Provider<PinPresenter> pinPresenterProvider;

          /**
           * A new pin-entry workflow on every call; nothing here caches it.
           */
          private RealSecureTouchAccessibilityPinEntryWorkflow getRealSecureTouchAccessibilityPinEntryWorkflow(
              ) {
            return new RealSecureTouchAccessibilityPinEntryWorkflow(NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory.provideNoSecureTouchFeature(), getSecureTouchAccessibilityPinEntryAudioPlayer(), Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
          }

          /**
           * Builds a new AccessibilitySettings on every call. For example, one
           * getRealSecureTouchWorkflow call creates four separate instances: two inside the
           * accessibility workflow, one passed directly and one inside the restore-worker factory.
           */
          private AccessibilitySettings getAccessibilitySettings() {
            return new AccessibilitySettings(AppBootstrapModule_ProvideApplicationFactory.provideApplication(DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule), DaggerReaderSdkReleaseAppComponent.this.accessibilityManager());
          }

          /**
           * The worker factory gets its own AccessibilitySettings, not the one given to the
           * workflow that receives this factory.
           */
          private RealRestoreAccessibilitySettingsLifecycleWorker.Factory getRealRestoreAccessibilitySettingsLifecycleWorkerFactory(
              ) {
            return new RealRestoreAccessibilitySettingsLifecycleWorker.Factory(getAccessibilitySettings());
          }

          /**
           * The tutorial workflow is constructed inline, so each accessibility workflow gets its
           * own.
           */
          private RealSecureTouchAccessibilityWorkflow getRealSecureTouchAccessibilityWorkflow(
              ) {
            return new RealSecureTouchAccessibilityWorkflow(new RealAccessiblePinTutorialWorkflow(), getRealSecureTouchAccessibilityPinEntryWorkflow(), DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get(), getAccessibilitySettings(), getRealRestoreAccessibilitySettingsLifecycleWorkerFactory(), DaggerReaderSdkReleaseAppComponent.this.getHeadsetConnectionListener());
          }

          /**
           * Reads the logged-in transaction and app-level feature flags and money formatter
           * through their providers at call time. Whatever those providers return at that moment
           * is what this workflow keeps.
           */
          private RealSecureTouchWorkflow getRealSecureTouchWorkflow() {
            return new RealSecureTouchWorkflow(NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory.provideNoSecureTouchFeature(), getRealSecureTouchAccessibilityWorkflow(), DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get(), ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(), DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get(), getAccessibilitySettings(), getRealRestoreAccessibilitySettingsLifecycleWorkerFactory(), DaggerReaderSdkReleaseAppComponent.this.getHeadsetConnectionListener());
          }

          /**
           * Not shared. The layout runner factory and the keypad coordinator factory each receive
           * a separate spinner.
           */
          private GlassSpinner getGlassSpinner() {
            return new GlassSpinner(DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider.get(), Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
          }

          /**
           * The locale override comes from the logged-in component, so layouts in this scope
           * follow the same buyer language as the rest of that session.
           */
          private SecureTouchLayoutRunner.Factory getSecureTouchLayoutRunnerFactory() {
            return new SecureTouchLayoutRunner.Factory(ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get(), getGlassSpinner(), DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get());
          }

          private EnableAccessibleKeypadDialogFactory.Factory getEnableAccessibleKeypadDialogFactoryFactory() {
            return new EnableAccessibleKeypadDialogFactory.Factory(ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get());
          }

          private SecureTouchModeSelectionLayoutRunner.Factory getSecureTouchModeSelectionLayoutRunnerFactory() {
            return new SecureTouchModeSelectionLayoutRunner.Factory(getAccessibilitySettings(), Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
          }

          private AccessibleKeypadCoordinator.Factory getAccessibleKeypadCoordinatorFactory() {
            return new AccessibleKeypadCoordinator.Factory(ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get(), Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler(), getGlassSpinner(), getAccessibilitySettings());
          }

          private RealSecureTouchAccessibilityPinEntryViewFactory getRealSecureTouchAccessibilityPinEntryViewFactory(
              ) {
            return new RealSecureTouchAccessibilityPinEntryViewFactory(getAccessibleKeypadCoordinatorFactory());
          }

          private AccessiblePinTutorialDoneCoordinator.Factory getAccessiblePinTutorialDoneCoordinatorFactory() {
            return new AccessiblePinTutorialDoneCoordinator.Factory(ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get());
          }

          private AccessiblePinTutorialStepCoordinator.Factory getAccessiblePinTutorialStepCoordinatorFactory() {
            return new AccessiblePinTutorialStepCoordinator.Factory(ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get());
          }

          private AccessiblePinTutorialDialogFactory.Factory getAccessiblePinTutorialDialogFactoryFactory() {
            return new AccessiblePinTutorialDialogFactory.Factory(ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get());
          }

          private RealAccessiblePinTutorialViewFactory getRealAccessiblePinTutorialViewFactory(
              ) {
            return new RealAccessiblePinTutorialViewFactory(getAccessiblePinTutorialDoneCoordinatorFactory(), getAccessiblePinTutorialStepCoordinatorFactory(), getAccessiblePinTutorialDialogFactoryFactory());
          }

          private RealSecureTouchAccessibilityViewFactory getRealSecureTouchAccessibilityViewFactory(
              ) {
            return new RealSecureTouchAccessibilityViewFactory(getRealSecureTouchAccessibilityPinEntryViewFactory(), getRealAccessiblePinTutorialViewFactory());
          }

          /**
           * Assembles the whole secure-touch view tree on each call. Nothing below it is reused
           * between calls.
           */
          private RealSecureTouchViewFactory getRealSecureTouchViewFactory() {
            return new RealSecureTouchViewFactory(getSecureTouchLayoutRunnerFactory(), getEnableAccessibleKeypadDialogFactoryFactory(), getSecureTouchModeSelectionLayoutRunnerFactory(), getRealSecureTouchAccessibilityViewFactory());
          }

          /**
           * Pulls the container from the activity component and the tender and transaction from
           * the logged-in component, then adds a freshly built workflow and view factory.
           */
          private RealSecureTouchWorkflowRunner getRealSecureTouchWorkflowRunner() {
            return new RealSecureTouchWorkflowRunner(ReaderSdkMainActivityComponentImpl.this.getPosContainer(), getRealSecureTouchWorkflowResultRunner(), ReaderSdkReleaseLoggedInComponentImpl.this.getTenderInEdit(), NoStatusBarAppModule_ProvideStatusBarEventManagerFactory.provideStatusBarEventManager(), ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(), getRealSecureTouchWorkflow(), getRealSecureTouchViewFactory(), getSecureTouchAnalyticsLoggerFactory());
          }

          /**
           * Each call returns a new runner with a new workflow. Callers that need one runner must
           * hold on to the result.
           */
          @Override
          public SecureTouchWorkflowRunner secureTouchWorkflowRunner() {
            return getRealSecureTouchWorkflowRunner();
          }

          /**
           * Returns whatever the logged-in provider yields, so this scope and its parents see the
           * same override object as far as that provider shares it.
           */
          @Override
          public BuyerLocaleOverride buyerLocaleOverride() {
            return ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get();
          }

          @Override
          public void inject(StarGroupMessageView view) {
            injectStarGroupMessageView(view);
          }

          @Override
          public void inject(PinView pinView) {
            injectPinView(pinView);
          }

          /**
           * Order matters. Each create call reads the provider fields as they are at that moment,
           * so a field used as an argument must be assigned above the line that uses it. Otherwise
           * the factory captures null and fails only when get is called.
           */
          private void initialize(EmvScope.Module module) {
            // Must come before pinPresenterProvider, which takes this provider.
            this.starGroupPresenterProvider = DoubleCheck.provider(PinPadDialogScreen_PinScreenModule_StarGroupPresenterFactory.create(pinScreenModule));
            // Scoped, so every get in this component sees the same CardReader that the module
            // picked from the hub when it was first asked. Both the processor factory and the card
            // reader info provider depend on this.
            this.provideCardReaderProvider = DoubleCheck.provider(EmvScope_Module_ProvideCardReaderFactory.create(module, DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider));
            // Left unscoped, but it only captures providers. Dependencies are resolved when the
            // factory is obtained, not when this line runs. The scheduler is passed as a factory
            // here rather than as a value for that reason.
            this.factoryProvider = EmvProcessor_Factory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.readerEventLoggerProvider, DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider, provideCardReaderProvider, ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider, ReaderSdkReleaseLoggedInComponentImpl.this.cardReaderPowerMonitorProvider, DaggerReaderSdkReleaseAppComponent.this.dippedCardTrackerProvider, ReaderSdkMainActivityComponentImpl.this.emvSwipePassthroughEnablerProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), DaggerReaderSdkReleaseAppComponent.this.provideCardReaderListenersProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider, ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider, BuyerScopeComponentImpl.this.realEmvPaymentStarterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.nameFetchInfoProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider, NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory.create(), DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, ReaderSdkMainActivityComponentImpl.this.realSonicBrandingAudioPlayerProvider);
            // Scoped and derived from the scoped card reader, so the info stays tied to the one
            // reader this component picked.
            this.provideCardReaderInfoProvider = DoubleCheck.provider(EmvScope_Module_ProvideCardReaderInfoFactory.create(module, provideCardReaderProvider));
            // Unscoped, so each get asks the module again.
            this.provideEmvPathProvider = EmvScope_Module_ProvideEmvPathFactory.create(module);
            // Built from activity-level Flow and logged-in secure-touch mode. It must exist before
            // runnerProvider, which captures it.
            this.realSecureTouchWorkflowLauncherProvider = RealSecureTouchWorkflowLauncher_Factory.create(ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realCurrentSecureTouchModeProvider);
            // Needs factoryProvider, provideCardReaderInfoProvider, provideEmvPathProvider and the
            // launcher assigned above. Scoping keeps one runner per component, which the pin
            // listener below relies on to reach the same runner each time.
            this.runnerProvider = DoubleCheck.provider(EmvScope_Runner_Factory.create(factoryProvider, BuyerScopeComponentImpl.this.buyerScopeRunnerProvider, ReaderSdkMainActivityComponentImpl.this.emvSwipePassthroughEnablerProvider, ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider, provideCardReaderInfoProvider, ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, ReaderSdkMainActivityComponentImpl.this.providePosContainerRunnerProvider, ReaderSdkMainActivityComponentImpl.this.readerIssueScreenRequestSinkProvider, ReaderSdkMainActivityComponentImpl.this.swipeBusWhenVisibleProvider, DaggerReaderSdkReleaseAppComponent.this.cardReaderHubScoperProvider, DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider, provideEmvPathProvider, BuyerScopeComponentImpl.this.realEmvPaymentStarterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realCurrentSecureTouchModeProvider, (Provider) realSecureTouchWorkflowLauncherProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, ReaderSdkMainActivityComponentImpl.this.realPinPadWorkflowRunnerProvider, ReaderSdkMainActivityComponentImpl.this.secureTouchWorkflowResultRelayProvider));
            // Depends on runnerProvider, so it has to follow it.
            this.providePinListenerProvider = EmvScope_Module_ProvidePinListenerFactory.create(module, runnerProvider);
            // Last, because it captures both the star-group provider and the pin listener
            // provider. Scoped so the PinView injected here and any later request share one
            // presenter.
            this.pinPresenterProvider = DoubleCheck.provider(PinPadDialogScreen_PinScreenModule_PinPresenterFactory.create(pinScreenModule, starGroupPresenterProvider, providePinListenerProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider));
          }
        }
      }
    }
  }
}
