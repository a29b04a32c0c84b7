package com.squareup;

import com.squareup.accessibility.AccessibilitySettings;
import com.squareup.accessibility.pin.impl.AccessiblePinTutorialDialogFactory;
import com.squareup.accessibility.pin.impl.AccessiblePinTutorialDoneCoordinator;
import com.squareup.accessibility.pin.impl.AccessiblePinTutorialStepCoordinator;
import com.squareup.accessibility.pin.impl.RealAccessiblePinTutorialViewFactory;
import com.squareup.accessibility.pin.impl.RealAccessiblePinTutorialWorkflow;
import com.squareup.buyer.language.RealBuyerLocaleOverride;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.RealEmvDipScreenHandler;
import com.squareup.jvm.util.UniqueModule_ProvideUniqueFactory;
import com.squareup.money.MoneyFormatter;
import com.squareup.money.PriceLocaleHelper;
import com.squareup.payment.Transaction;
import com.squareup.pinpad.dialog.RealPinPadViewFactory;
import com.squareup.refund.CardPresentRefundEventChannel;
import com.squareup.refund.CardPresentRefundWorkers;
import com.squareup.refund.RealCardPresentRefundViewFactory;
import com.squareup.refund.RealCardPresentRefundWorkflow;
import com.squareup.refund.RealCardPresentRefundWorkflowRunner;
import com.squareup.register.widgets.GlassSpinner;
import com.squareup.securetouch.EnableAccessibleKeypadDialogFactory;
import com.squareup.securetouch.NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory;
import com.squareup.securetouch.RealCurrentSecureTouchMode;
import com.squareup.securetouch.RealSecureTouchEventForwarding;
import com.squareup.securetouch.RealSecureTouchViewFactory;
import com.squareup.securetouch.RealSecureTouchWorkflow;
import com.squareup.securetouch.RealSecureTouchWorkflowResultRunner;
import com.squareup.securetouch.RealSecureTouchWorkflowRunner;
import com.squareup.securetouch.SecureTouchLayoutRunner;
import com.squareup.securetouch.SecureTouchModeSelectionLayoutRunner;
import com.squareup.securetouch.SecureTouchWorkflowResultRelay;
import com.squareup.securetouch.accessibility.RealRestoreAccessibilitySettingsLifecycleWorker;
import com.squareup.securetouch.accessibility.RealSecureTouchAccessibilityViewFactory;
import com.squareup.securetouch.accessibility.RealSecureTouchAccessibilityWorkflow;
import com.squareup.securetouch.accessibility.pinentry.AccessibleKeypadCoordinator;
import com.squareup.securetouch.accessibility.pinentry.RealSecureTouchAccessibilityPinEntryViewFactory;
import com.squareup.securetouch.accessibility.pinentry.RealSecureTouchAccessibilityPinEntryWorkflow;
import com.squareup.securetouch.accessibility.pinentry.SecureTouchAccessibilityPinEntryAudioPlayer;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.statusbar.event.NoStatusBarAppModule_ProvideStatusBarEventManagerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.executor.MainThread;
import com.squareup.thread.executor.SerialExecutor;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.activity.IssueRefundScope;
import com.squareup.ui.activity.IssueRefundScopeRunner;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;

import javax.inject.Provider;

/**
 * Root of a chain of nested scope classes. Inner classes read their parents' providers through
 * qualified this, so each inner instance holds its enclosing instances and cannot outlive them.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<MoneyFormatter> moneyFormatterProvider;

  private Provider<MainThread> provideAndroidMainThreadProvider;

  private Provider<CardReaderListeners> provideCardReaderListenersProvider;

  private Provider<SerialExecutor> provideSerialAudioThreadExecutorProvider;

  /**
   * The module is kept so that provideApplication can be passed it on every request; the
   * Application is not cached in a field here.
   */
  private final AppBootstrapModule appBootstrapModule;

  /**
   * Logged-in scope. It holds the providers that the activity, buyer and refund scopes below it
   * share, such as the transaction, the active card reader and the secure touch mode.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    private Provider<ActiveCardReader> activeCardReaderProvider;

    private Provider<RealBuyerLocaleOverride> realBuyerLocaleOverrideProvider;

    private Provider<RealCurrentSecureTouchMode> realCurrentSecureTouchModeProvider;

    private Provider<Transaction> transactionProvider;

    /**
     * Activity scope. The NFC processor, dip screen handler and result relay are reached from
     * inner scopes through these fields.
     */
    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private Provider<NfcProcessor> nfcProcessorProvider;

      private Provider<RealEmvDipScreenHandler> realEmvDipScreenHandlerProvider;

      private Provider<SecureTouchWorkflowResultRelay> secureTouchWorkflowResultRelayProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {

        private final class AddInTransCImpl implements CrmScope.AddInTransC {

          /**
           * Innermost scope. Its get* helpers cache nothing: every call builds a new object graph.
           * Only values fetched through a Provider field can be shared between calls, depending on
           * how that provider was built.
           */
          private final class IRS_ComponentImpl implements IssueRefundScope.Component {
            private Provider<IssueRefundScopeRunner> issueRefundScopeRunnerProvider;

            /**
             * Built twice per refund flow, once inside the secure touch runner and once for the
             * refund workflow. The two runners share only what the relay, mode and analytics
             * providers return.
             */
            private RealSecureTouchWorkflowResultRunner getRealSecureTouchWorkflowResultRunner() {
              return new RealSecureTouchWorkflowResultRunner(
                  NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory.provideNoSecureTouchFeature(),
                  ReaderSdkMainActivityComponentImpl.this.secureTouchWorkflowResultRelayProvider.get(),
                  ReaderSdkReleaseLoggedInComponentImpl.this.realCurrentSecureTouchModeProvider.get(),
                  getSecureTouchAnalyticsLoggerFactory()
              );
            }

            /**
             * A new player is built for each pin-entry workflow. It draws the audio executor and
             * Application from the app scope and the locale override from the logged-in scope.
             */
            private SecureTouchAccessibilityPinEntryAudioPlayer getSecureTouchAccessibilityPinEntryAudioPlayer() {
              return new SecureTouchAccessibilityPinEntryAudioPlayer(
                  ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.provideSerialAudioThreadExecutorProvider.get(),
                  AppBootstrapModule_ProvideApplicationFactory.provideApplication(
                      DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule));
            }

            /**
             * Takes the main scheduler straight from a static factory, so it depends on no
             * component state.
             */
            private RealSecureTouchAccessibilityPinEntryWorkflow getRealSecureTouchAccessibilityPinEntryWorkflow() {
              return new RealSecureTouchAccessibilityPinEntryWorkflow(
                  NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory.provideNoSecureTouchFeature(),
                  getSecureTouchAccessibilityPinEntryAudioPlayer(),
                  Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
            }

            /**
             * Returns a new instance on every call. Building one RealSecureTouchWorkflow creates
             * four: two here in the accessibility workflow and two more in the outer workflow.
             * State held in one instance is not seen by the others.
             */
            private AccessibilitySettings getAccessibilitySettings() {
              return new AccessibilitySettings(
                  AppBootstrapModule_ProvideApplicationFactory.provideApplication(
                      DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule),
                  DaggerReaderSdkReleaseAppComponent.this.accessibilityManager());
            }

            /**
             * The restore worker factory gets its own settings instance, not the one passed next
             * to it.
             */
            private RealRestoreAccessibilitySettingsLifecycleWorker.Factory getRealRestoreAccessibilitySettingsLifecycleWorkerFactory() {
              return new RealRestoreAccessibilitySettingsLifecycleWorker.Factory(
                  getAccessibilitySettings());
            }

            /**
             * The pin tutorial workflow is constructed directly with no dependencies, so each
             * accessibility workflow gets its own.
             */
            private RealSecureTouchAccessibilityWorkflow getRealSecureTouchAccessibilityWorkflow() {
              return new RealSecureTouchAccessibilityWorkflow(
                  new RealAccessiblePinTutorialWorkflow(),
                  getRealSecureTouchAccessibilityPinEntryWorkflow(),
                  DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get(),
                  getAccessibilitySettings(),
                  getRealRestoreAccessibilitySettingsLifecycleWorkerFactory(),
                  DaggerReaderSdkReleaseAppComponent.this.getHeadsetConnectionListener());
            }

            /**
             * Called by both the secure touch runner and the refund workflow. A single refund flow
             * therefore holds two separate secure touch workflow graphs, each with its own
             * accessibility subtree.
             */
            private RealSecureTouchWorkflow getRealSecureTouchWorkflow() {
              return new RealSecureTouchWorkflow(
                  NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory.provideNoSecureTouchFeature(),
                  getRealSecureTouchAccessibilityWorkflow(),
                  DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get(),
                  ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get(),
                  getAccessibilitySettings(),
                  getRealRestoreAccessibilitySettingsLifecycleWorkerFactory(),
                  DaggerReaderSdkReleaseAppComponent.this.getHeadsetConnectionListener());
            }

            /**
             * A new spinner on each call. The layout runner and the keypad coordinator each get
             * one, so showing one spinner does not affect the other.
             */
            private GlassSpinner getGlassSpinner() {
              return new GlassSpinner(
                  DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider.get(),
                  Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
            }

            private SecureTouchLayoutRunner.Factory getSecureTouchLayoutRunnerFactory() {
              return new SecureTouchLayoutRunner.Factory(
                  ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get(),
                  getGlassSpinner(),
                  DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get());
            }

            private EnableAccessibleKeypadDialogFactory.Factory getEnableAccessibleKeypadDialogFactoryFactory() {
              return new EnableAccessibleKeypadDialogFactory.Factory(
                  ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get());
            }

            /**
             * Reads accessibility settings from a separate instance, not the one the workflows
             * use.
             */
            private SecureTouchModeSelectionLayoutRunner.Factory getSecureTouchModeSelectionLayoutRunnerFactory() {
              return new SecureTouchModeSelectionLayoutRunner.Factory(
                  getAccessibilitySettings(),
                  Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
            }

            private AccessibleKeypadCoordinator.Factory getAccessibleKeypadCoordinatorFactory() {
              return new AccessibleKeypadCoordinator.Factory(
                  ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get(),
                  Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler(),
                  getGlassSpinner(), getAccessibilitySettings());
            }

            private RealSecureTouchAccessibilityPinEntryViewFactory getRealSecureTouchAccessibilityPinEntryViewFactory() {
              return new RealSecureTouchAccessibilityPinEntryViewFactory(
                  getAccessibleKeypadCoordinatorFactory());
            }

            private AccessiblePinTutorialDoneCoordinator.Factory getAccessiblePinTutorialDoneCoordinatorFactory() {
              return new AccessiblePinTutorialDoneCoordinator.Factory(
                  ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get());
            }

            private AccessiblePinTutorialStepCoordinator.Factory getAccessiblePinTutorialStepCoordinatorFactory() {
              return new AccessiblePinTutorialStepCoordinator.Factory(
                  ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get());
            }

            private AccessiblePinTutorialDialogFactory.Factory getAccessiblePinTutorialDialogFactoryFactory() {
              return new AccessiblePinTutorialDialogFactory.Factory(
                  ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get());
            }

            private RealAccessiblePinTutorialViewFactory getRealAccessiblePinTutorialViewFactory() {
              return new RealAccessiblePinTutorialViewFactory(
                  getAccessiblePinTutorialDoneCoordinatorFactory(),
                  getAccessiblePinTutorialStepCoordinatorFactory(),
                  getAccessiblePinTutorialDialogFactoryFactory());
            }

            /**
             * The view factory tree follows the workflow tree: pin entry and tutorial views sit
             * under the accessibility factory, which sits under RealSecureTouchViewFactory.
             */
            private RealSecureTouchAccessibilityViewFactory getRealSecureTouchAccessibilityViewFactory() {
              return new RealSecureTouchAccessibilityViewFactory(
                  getRealSecureTouchAccessibilityPinEntryViewFactory(),
                  getRealAccessiblePinTutorialViewFactory());
            }

            /**
             * Built twice per refund flow: once for the secure touch runner and once inside the
             * refund view factory.
             */
            private RealSecureTouchViewFactory getRealSecureTouchViewFactory() {
              return new RealSecureTouchViewFactory(
                  getSecureTouchLayoutRunnerFactory(),
                  getEnableAccessibleKeypadDialogFactoryFactory(),
                  getSecureTouchModeSelectionLayoutRunnerFactory(),
                  getRealSecureTouchAccessibilityViewFactory());
            }

            /**
             * Arguments are positional and must follow the constructor order. Several come from
             * different scopes: the container from the activity scope and the tender and
             * transaction from the logged-in scope.
             */
            private RealSecureTouchWorkflowRunner getRealSecureTouchWorkflowRunner() {
              return new RealSecureTouchWorkflowRunner(
                  ReaderSdkMainActivityComponentImpl.this.getPosContainer(),
                  getRealSecureTouchWorkflowResultRunner(),
                  ReaderSdkReleaseLoggedInComponentImpl.this.getTenderInEdit(),
                  NoStatusBarAppModule_ProvideStatusBarEventManagerFactory.provideStatusBarEventManager(),
                  ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(),
                  getRealSecureTouchWorkflow(),
                  getRealSecureTouchViewFactory(),
                  getSecureTouchAnalyticsLoggerFactory());
            }

            /**
             * Forwarding is built from the same card reader listeners provider that
             * CardPresentRefundWorkers also reads.
             */
            private RealSecureTouchEventForwarding getRealSecureTouchEventForwarding() {
              return new RealSecureTouchEventForwarding(
                  NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory.provideNoSecureTouchFeature(),
                  DaggerReaderSdkReleaseAppComponent.this.provideCardReaderListenersProvider.get(),
                  ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider.get());
            }

            /**
             * A fresh forwarding object is made each time the workers are built.
             */
            private CardPresentRefundWorkers getCardPresentRefundWorkers() {
              return new CardPresentRefundWorkers(
                  ReaderSdkMainActivityComponentImpl.this.nfcProcessorProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.provideCardReaderListenersProvider.get(),
                  ReaderSdkMainActivityComponentImpl.this.realEmvDipScreenHandlerProvider.get(),
                  getRealSecureTouchEventForwarding(),
                  ReaderSdkReleaseLoggedInComponentImpl.this.realCurrentSecureTouchModeProvider.get());
            }

            /**
             * The event channel is created here and is private to this workflow instance. No other
             * object in this scope receives the same channel.
             */
            private RealCardPresentRefundWorkflow getRealCardPresentRefundWorkflow() {
              return new RealCardPresentRefundWorkflow(
                  DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get(),
                  ReaderSdkMainActivityComponentImpl.this.nfcProcessorProvider.get(),
                  new CardPresentRefundEventChannel(),
                  DaggerReaderSdkReleaseAppComponent.this.cardReaderHubUtilsProvider.get(),
                  ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider.get(),
                  getCardPresentRefundWorkers(),
                  UniqueModule_ProvideUniqueFactory.provideUnique(),
                  ReaderSdkMainActivityComponentImpl.this.getRealPinPadWorkflow(),
                  ReaderSdkReleaseLoggedInComponentImpl.this.realCurrentSecureTouchModeProvider.get(),
                  getRealSecureTouchWorkflow(),
                  getRealSecureTouchWorkflowResultRunner());
            }

            /**
             * The pin pad view factory is constructed directly with no dependencies. Only the
             * secure touch view factory carries a dependency graph.
             */
            private RealCardPresentRefundViewFactory getRealCardPresentRefundViewFactory() {
              return new RealCardPresentRefundViewFactory(new RealPinPadViewFactory(),
                  getRealSecureTouchViewFactory());
            }

            /**
             * issueRefundScopeRunnerProvider is a field of this scope, so it is read without a
             * qualifier. The container comes from the activity scope.
             */
            private RealCardPresentRefundWorkflowRunner getRealCardPresentRefundWorkflowRunner() {
              return new RealCardPresentRefundWorkflowRunner(getRealCardPresentRefundWorkflow(),
                  issueRefundScopeRunnerProvider.get(),
                  ReaderSdkMainActivityComponentImpl.this.getPosContainer(),
                  getRealCardPresentRefundViewFactory());
            }

            /**
             * Combines the money locale helper from the activity scope with the digit key listener
             * factory, per-unit formatter and currency code from the logged-in scope.
             */
            private PriceLocaleHelper getPriceLocaleHelper() {
              return new PriceLocaleHelper(
                  ReaderSdkMainActivityComponentImpl.this.getMoneyLocaleHelper(),
                  ReaderSdkReleaseLoggedInComponentImpl.this.getForMoneyMoneyDigitsKeyListenerFactory(),
                  ReaderSdkReleaseLoggedInComponentImpl.this.getPerUnitFormatter(),
                  ReaderSdkReleaseLoggedInComponentImpl.this.currencyCode());
            }
          }
        }
      }
    }
  }
}
