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

public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent{
  private Provider<SerialExecutor> provideSerialAudioThreadExecutorProvider;

private Provider<MoneyFormatter> moneyFormatterProvider;

private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

private Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

private Provider<CardReaderListeners> provideCardReaderListenersProvider;

private Provider<MainThread> provideAndroidMainThreadProvider;

private final AppBootstrapModule appBootstrapModule;

private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
private Provider<RealCurrentSecureTouchMode> realCurrentSecureTouchModeProvider;

private Provider<RealBuyerLocaleOverride> realBuyerLocaleOverrideProvider;

private Provider<ActiveCardReader> activeCardReaderProvider;

private Provider<Transaction> transactionProvider;

private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
private Provider<RealEmvDipScreenHandler> realEmvDipScreenHandlerProvider;

private Provider<SecureTouchWorkflowResultRelay> secureTouchWorkflowResultRelayProvider;

private Provider<NfcProcessor> nfcProcessorProvider;

private final class BuyerScopeComponentImpl implements BuyerScopeComponent {
private final class ViewInTransCImpl implements CrmScope.ViewInTransC {
/**
 * This is the innermost component. As a non-static inner class it reaches the providers of every
 * enclosing component through the qualified this references. An instance therefore keeps the main
 * activity, logged-in and app components reachable for as long as it lives.
 */
private final class IRS_ComponentImpl implements IssueRefundScope.Component {
private Provider<IssueRefundScopeRunner> issueRefundScopeRunnerProvider;

/**
 * A new result runner is built on every call. The relay is read from the main activity component
 * and the mode from the logged-in component, so both come from enclosing levels rather than from
 * this component.
 */
private RealSecureTouchWorkflowResultRunner getRealSecureTouchWorkflowResultRunner() {
      return new RealSecureTouchWorkflowResultRunner(
          NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory.provideNoSecureTouchFeature(),
          ReaderSdkMainActivityComponentImpl.this.secureTouchWorkflowResultRelayProvider.get(),
          realCurrentSecureTouchModeProvider.get(),
          getSecureTouchAnalyticsLoggerFactory());
    }

/**
 * The locale override, the serial audio executor and the application each come from a different
 * component level. A new player is built for every pin entry workflow.
 */
private SecureTouchAccessibilityPinEntryAudioPlayer getSecureTouchAccessibilityPinEntryAudioPlayer(
      ) {
      return new SecureTouchAccessibilityPinEntryAudioPlayer(
          realBuyerLocaleOverrideProvider.get(),
          DaggerReaderSdkReleaseAppComponent.this.provideSerialAudioThreadExecutorProvider.get(),
          AppBootstrapModule_ProvideApplicationFactory.provideApplication(DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule));
    }

private RealSecureTouchAccessibilityPinEntryWorkflow getRealSecureTouchAccessibilityPinEntryWorkflow(
      ) {
      return new RealSecureTouchAccessibilityPinEntryWorkflow(NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory.provideNoSecureTouchFeature(),
          getSecureTouchAccessibilityPinEntryAudioPlayer(),
          Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
    }

/**
 * Returns a new AccessibilitySettings on every call. The secure touch workflow gets one directly
 * and a second one inside the restore-worker factory. Those are distinct objects built over the
 * same application and accessibility manager.
 */
private AccessibilitySettings getAccessibilitySettings() {
      return new AccessibilitySettings(AppBootstrapModule_ProvideApplicationFactory.provideApplication(DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule),
          DaggerReaderSdkReleaseAppComponent.this.accessibilityManager());
    }

private RealRestoreAccessibilitySettingsLifecycleWorker.Factory getRealRestoreAccessibilitySettingsLifecycleWorkerFactory(
      ) {
      return new RealRestoreAccessibilitySettingsLifecycleWorker.Factory(getAccessibilitySettings());
    }

/**
 * Feature flags and the headset connection listener come from the app component. The tutorial
 * workflow is constructed directly and needs no dependencies.
 */
private RealSecureTouchAccessibilityWorkflow getRealSecureTouchAccessibilityWorkflow(
      ) {
      return new RealSecureTouchAccessibilityWorkflow(
          new RealAccessiblePinTutorialWorkflow(),
          getRealSecureTouchAccessibilityPinEntryWorkflow(),
          DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get(),
          getAccessibilitySettings(),
          getRealRestoreAccessibilitySettingsLifecycleWorkerFactory(),
          DaggerReaderSdkReleaseAppComponent.this.getHeadsetConnectionListener());
    }

/**
 * Each call builds a whole new secure touch workflow tree, with its own accessibility workflow,
 * AccessibilitySettings and restore-worker factory. The refund workflow and the secure touch
 * workflow runner each call this separately, so they never share one workflow instance. State kept
 * inside one is not visible to the other.
 */
private RealSecureTouchWorkflow getRealSecureTouchWorkflow() {
      return new RealSecureTouchWorkflow(
          NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory.provideNoSecureTouchFeature(),
          getRealSecureTouchAccessibilityWorkflow(),
          DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get(),
          transactionProvider.get(),
          DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get(),
          getAccessibilitySettings(),
          getRealRestoreAccessibilitySettingsLifecycleWorkerFactory(),
          DaggerReaderSdkReleaseAppComponent.this.getHeadsetConnectionListener());
    }

/**
 * Not cached. The secure touch layout runner factory and the accessible keypad coordinator factory
 * each receive a separate spinner.
 */
private GlassSpinner getGlassSpinner() {
      return new GlassSpinner(DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider.get(),
          Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
    }

/**
 * The factory receives its own spinner from getGlassSpinner, not one shared with the keypad
 * coordinator.
 */
private SecureTouchLayoutRunner.Factory getSecureTouchLayoutRunnerFactory(
      ) {
      return new SecureTouchLayoutRunner.Factory(realBuyerLocaleOverrideProvider.get(),
          getGlassSpinner(),
          DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get());
    }

private EnableAccessibleKeypadDialogFactory.Factory getEnableAccessibleKeypadDialogFactoryFactory(
      ) {
      return new EnableAccessibleKeypadDialogFactory.Factory(realBuyerLocaleOverrideProvider.get());
    }

private SecureTouchModeSelectionLayoutRunner.Factory getSecureTouchModeSelectionLayoutRunnerFactory(
      ) {
      return new SecureTouchModeSelectionLayoutRunner.Factory(getAccessibilitySettings(),
          Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
    }

private AccessibleKeypadCoordinator.Factory getAccessibleKeypadCoordinatorFactory(
      ) {
      return new AccessibleKeypadCoordinator.Factory(realBuyerLocaleOverrideProvider.get(),
          Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler(),
          getGlassSpinner(),
          getAccessibilitySettings());
    }

private RealSecureTouchAccessibilityPinEntryViewFactory getRealSecureTouchAccessibilityPinEntryViewFactory(
      ) {
      return new RealSecureTouchAccessibilityPinEntryViewFactory(getAccessibleKeypadCoordinatorFactory());
    }

private AccessiblePinTutorialDoneCoordinator.Factory getAccessiblePinTutorialDoneCoordinatorFactory(
      ) {
      return new AccessiblePinTutorialDoneCoordinator.Factory(realBuyerLocaleOverrideProvider.get());
    }

private AccessiblePinTutorialStepCoordinator.Factory getAccessiblePinTutorialStepCoordinatorFactory(
      ) {
      return new AccessiblePinTutorialStepCoordinator.Factory(realBuyerLocaleOverrideProvider.get());
    }

private AccessiblePinTutorialDialogFactory.Factory getAccessiblePinTutorialDialogFactoryFactory(
      ) {
      return new AccessiblePinTutorialDialogFactory.Factory(realBuyerLocaleOverrideProvider.get());
    }

private RealAccessiblePinTutorialViewFactory getRealAccessiblePinTutorialViewFactory(
      ) {
      return new RealAccessiblePinTutorialViewFactory(getAccessiblePinTutorialDoneCoordinatorFactory(),
          getAccessiblePinTutorialStepCoordinatorFactory(),
          getAccessiblePinTutorialDialogFactoryFactory());
    }

private RealSecureTouchAccessibilityViewFactory getRealSecureTouchAccessibilityViewFactory(
      ) {
      return new RealSecureTouchAccessibilityViewFactory(getRealSecureTouchAccessibilityPinEntryViewFactory(),
          getRealAccessiblePinTutorialViewFactory());
    }

private RealSecureTouchViewFactory getRealSecureTouchViewFactory() {
      return new RealSecureTouchViewFactory(getSecureTouchLayoutRunnerFactory(),
          getEnableAccessibleKeypadDialogFactoryFactory(),
          getSecureTouchModeSelectionLayoutRunnerFactory(),
          getRealSecureTouchAccessibilityViewFactory());
    }

/**
 * The workflow, view factory and result runner passed here are new instances, distinct from those
 * the refund workflow builds. The container and tender come from the enclosing main activity and
 * logged-in components.
 */
private RealSecureTouchWorkflowRunner getRealSecureTouchWorkflowRunner() {
      return new RealSecureTouchWorkflowRunner(
          ReaderSdkMainActivityComponentImpl.this.getPosContainer(),
          getRealSecureTouchWorkflowResultRunner(),
          ReaderSdkReleaseLoggedInComponentImpl.this.getTenderInEdit(),
          NoStatusBarAppModule_ProvideStatusBarEventManagerFactory.provideStatusBarEventManager(),
          transactionProvider.get(),
          getRealSecureTouchWorkflow(),
          getRealSecureTouchViewFactory(),
          getSecureTouchAnalyticsLoggerFactory());
    }

/**
 * A new forwarding object is built per call. It is bound to the active card reader supplied by the
 * logged-in component and to the app-level card reader listeners.
 */
private RealSecureTouchEventForwarding getRealSecureTouchEventForwarding() {
      return new RealSecureTouchEventForwarding(NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory.provideNoSecureTouchFeature(),
          DaggerReaderSdkReleaseAppComponent.this.provideCardReaderListenersProvider.get(),
          activeCardReaderProvider.get());
    }

/**
 * Builds its own RealSecureTouchEventForwarding on each call. The other arguments are taken from
 * providers held by the enclosing components.
 */
private CardPresentRefundWorkers getCardPresentRefundWorkers() {
      return new CardPresentRefundWorkers(
          ReaderSdkMainActivityComponentImpl.this.nfcProcessorProvider.get(),
          DaggerReaderSdkReleaseAppComponent.this.provideCardReaderListenersProvider.get(),
          ReaderSdkMainActivityComponentImpl.this.realEmvDipScreenHandlerProvider.get(),
          getRealSecureTouchEventForwarding(),
          realCurrentSecureTouchModeProvider.get());
    }

/**
 * The refund workflow gets its own secure touch workflow and result runner, separate from those
 * built for RealSecureTouchWorkflowRunner. A fresh CardPresentRefundEventChannel is also created
 * here, so each workflow returned holds a channel that no other object built in this class
 * references.
 */
private RealCardPresentRefundWorkflow getRealCardPresentRefundWorkflow(
      ) {
      return new RealCardPresentRefundWorkflow(
          DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get(),
          ReaderSdkMainActivityComponentImpl.this.nfcProcessorProvider.get(),
          new CardPresentRefundEventChannel(),
          DaggerReaderSdkReleaseAppComponent.this.cardReaderHubUtilsProvider.get(),
          activeCardReaderProvider.get(),
          getCardPresentRefundWorkers(),
          UniqueModule_ProvideUniqueFactory.provideUnique(),ReaderSdkMainActivityComponentImpl.this.getRealPinPadWorkflow(),
          realCurrentSecureTouchModeProvider.get(),
          getRealSecureTouchWorkflow(),
          getRealSecureTouchWorkflowResultRunner());
    }

/**
 * A new pin pad view factory and a new secure touch view factory are created on every call.
 */
private RealCardPresentRefundViewFactory getRealCardPresentRefundViewFactory(
      ) {
      return new RealCardPresentRefundViewFactory(new RealPinPadViewFactory(), getRealSecureTouchViewFactory());
    }

/**
 * Each call produces an independent refund workflow graph, paired with the issue refund scope
 * runner and the main activity container.
 */
private RealCardPresentRefundWorkflowRunner getRealCardPresentRefundWorkflowRunner(
      ) {
      return new RealCardPresentRefundWorkflowRunner(getRealCardPresentRefundWorkflow(),
          issueRefundScopeRunnerProvider.get(),
          ReaderSdkMainActivityComponentImpl.this.getPosContainer(),
          getRealCardPresentRefundViewFactory());
    }

/**
 * Combines the money locale helper from the main activity component with the key listener factory,
 * per-unit formatter and currency code of the logged-in component. It can only be built where both
 * enclosing instances exist.
 */
private PriceLocaleHelper getPriceLocaleHelper() {
      return new PriceLocaleHelper(ReaderSdkMainActivityComponentImpl.this.getMoneyLocaleHelper(),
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
