/*
 * Builds ReaderUiEventSink objects for Dagger from thirty-one Providers. The static create method
 * and the constructor only store those Providers, so nothing is resolved until get() runs. get()
 * resolves twenty-five of them at once and wraps the other six in DoubleCheck.lazy. It then passes
 * all thirty-one, in the sink's constructor order, to newInstance, which calls that constructor
 * directly. The factory keeps no built sink, so each get() yields a new ReaderUiEventSink, and any
 * sharing of dependencies comes from the Providers themselves.
 */
package com.squareup.cardreader.dipper;

import android.view.accessibility.AccessibilityManager;

import com.squareup.api.ApiTransactionState;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.squid.common.SpeRestartChecker;
import com.squareup.cardreader.ui.api.DipperUiErrorDisplayTypeSelector;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.onboarding.OnboardingDiverter;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.server.DamagedReaderService;
import com.squareup.server.ReportCoredumpService;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.ui.main.EmvSwipePassthroughEnabler;
import com.squareup.ui.main.R12ForceableContentLauncher;
import com.squareup.ui.main.R6ForceableContentLauncher;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.tender.TenderStarter;
import com.squareup.util.Res;
import com.squareup.wavpool.swipe.SwipeBus;
import com.squareup.x2.BadMaybeSquareDeviceCheck;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderUiEventSink_Factory implements Factory<ReaderUiEventSink> {
  /**
   * Each field holds the Provider for one constructor argument of ReaderUiEventSink. The fields
   * are final and set once in the constructor, so a given factory always builds from the same set
   * of Providers.
   */
  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  private final Provider<DipperEventHandler> dipperEventHandlerProvider;

  private final Provider<DamagedReaderService> damagedReaderServiceProvider;

  /**
   * get() never calls this Provider directly. It wraps it with DoubleCheck.lazy, so the sink
   * receives a Lazy and the SmartPaymentFlowStarter is only obtained the first time the sink asks
   * for it.
   */
  private final Provider<SmartPaymentFlowStarter>
      smartPaymentFlowStarterProvider;

  private final Provider<FirmwareUpdateDispatcher> firmwareUpdateDispatcherProvider;

  private final Provider<EmvSwipePassthroughEnabler> emvSwipePassthroughEnablerProvider;

  private final Provider<SwipeBus> swipeBusProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Also passed on as a Lazy, so FirmwareUpdateScreenHandler is only resolved when the sink first
   * uses it.
   */
  private final Provider<FirmwareUpdateScreenHandler> firmwareUpdateScreenHandlerProvider;

  private final Provider<HudToaster> hudToasterProvider;

  /**
   * Handed over as a Lazy as well, so the ReaderHudManager is not looked up while the sink is
   * being built.
   */
  private final Provider<ReaderHudManager> readerHudManagerProvider;

  private final Provider<ReportCoredumpService> reportCoredumpServiceProvider;

  private final Provider<Res> resProvider;

  /**
   * Wrapped lazily in get(), so the sink receives Lazy<ReaderHudConnectionEventHandler> and not
   * the handler itself.
   */
  private final Provider<ReaderHudConnectionEventHandler>
      readerHudConnectionEventHandlerProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<CardReaderListeners> localCardReaderListenersProvider;

  /**
   * Wrapped lazily in get(), so building the sink does not also build a TenderStarter.
   */
  private final Provider<TenderStarter> tenderStarterProvider;

  private final Provider<R6ForceableContentLauncher> r6VideoLauncherProvider;

  private final Provider<ActiveCardReader> activeCardReaderProvider;

  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;

  private final Provider<OnboardingDiverter> onboardingDiverterProvider;

  /**
   * The sink receives this as a Lazy too, and the EmvDipScreenHandler is only resolved when the
   * sink first calls get() on it.
   */
  private final Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider;

  private final Provider<R12ForceableContentLauncher> r12TutorialLauncherProvider;

  private final Provider<ReaderConnectionEventLogger>
      readerConnectionEventLoggerProvider;

  private final Provider<ApiTransactionState> apiTransactionStateProvider;

  private final Provider<BadMaybeSquareDeviceCheck>
      badMaybeSquareDeviceCheckProvider;

  private final Provider<SpeRestartChecker> speRestartCheckerProvider;

  private final Provider<ReaderIssueScreenRequestSink>
      readerIssueScreenRequestSinkProvider;

  private final Provider<DipperUiErrorDisplayTypeSelector>
      dipperUiErrorDisplayTypeSelectorProvider;

  /**
   * The constructor only stores the Providers and calls none of them, so a factory can exist
   * before any dependency can be produced. A null Provider is accepted here and only fails once
   * get() uses it.
   */
  public ReaderUiEventSink_Factory(
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<DipperEventHandler> dipperEventHandlerProvider,
      Provider<DamagedReaderService> damagedReaderServiceProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<FirmwareUpdateDispatcher> firmwareUpdateDispatcherProvider,
      Provider<EmvSwipePassthroughEnabler> emvSwipePassthroughEnablerProvider,
      Provider<SwipeBus> swipeBusProvider,
      Provider<Features> featuresProvider,
      Provider<FirmwareUpdateScreenHandler> firmwareUpdateScreenHandlerProvider,
      Provider<HudToaster> hudToasterProvider,
      Provider<ReaderHudManager> readerHudManagerProvider,
      Provider<ReportCoredumpService> reportCoredumpServiceProvider,
      Provider<Res> resProvider,
      Provider<ReaderHudConnectionEventHandler>
          readerHudConnectionEventHandlerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<CardReaderListeners> localCardReaderListenersProvider,
      Provider<TenderStarter> tenderStarterProvider,
      Provider<R6ForceableContentLauncher> r6VideoLauncherProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<OnboardingDiverter> onboardingDiverterProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<R12ForceableContentLauncher> r12TutorialLauncherProvider,
      Provider<ReaderConnectionEventLogger>
          readerConnectionEventLoggerProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<BadMaybeSquareDeviceCheck> badMaybeSquareDeviceCheckProvider,
      Provider<SpeRestartChecker> speRestartCheckerProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider,
      Provider<DipperUiErrorDisplayTypeSelector> dipperUiErrorDisplayTypeSelectorProvider) {
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.settingsProvider = settingsProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.dipperEventHandlerProvider = dipperEventHandlerProvider;
    this.damagedReaderServiceProvider = damagedReaderServiceProvider;
    this.smartPaymentFlowStarterProvider = smartPaymentFlowStarterProvider;
    this.firmwareUpdateDispatcherProvider = firmwareUpdateDispatcherProvider;
    this.emvSwipePassthroughEnablerProvider = emvSwipePassthroughEnablerProvider;
    this.swipeBusProvider = swipeBusProvider;
    this.featuresProvider = featuresProvider;
    this.firmwareUpdateScreenHandlerProvider = firmwareUpdateScreenHandlerProvider;
    this.hudToasterProvider = hudToasterProvider;
    this.readerHudManagerProvider = readerHudManagerProvider;
    this.reportCoredumpServiceProvider = reportCoredumpServiceProvider;
    this.resProvider = resProvider;
    this.readerHudConnectionEventHandlerProvider =
        readerHudConnectionEventHandlerProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.localCardReaderListenersProvider = localCardReaderListenersProvider;
    this.tenderStarterProvider = tenderStarterProvider;
    this.r6VideoLauncherProvider = r6VideoLauncherProvider;
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.onboardingDiverterProvider = onboardingDiverterProvider;
    this.emvDipScreenHandlerProvider = emvDipScreenHandlerProvider;
    this.r12TutorialLauncherProvider = r12TutorialLauncherProvider;
    this.readerConnectionEventLoggerProvider =
        readerConnectionEventLoggerProvider;
    this.apiTransactionStateProvider = apiTransactionStateProvider;
    this.badMaybeSquareDeviceCheckProvider =
        badMaybeSquareDeviceCheckProvider;
    this.speRestartCheckerProvider = speRestartCheckerProvider;
    this.readerIssueScreenRequestSinkProvider =
        readerIssueScreenRequestSinkProvider;
    this.dipperUiErrorDisplayTypeSelectorProvider =
        dipperUiErrorDisplayTypeSelectorProvider;
  }

  /**
   * Java evaluates the arguments below left to right, so the eager Providers are called in listed
   * order. An exception from any of them stops the build before the ReaderUiEventSink constructor
   * runs, and the Providers after it are not called.
   */
  @Override
  public ReaderUiEventSink get() {
    // Twenty-five arguments call Provider.get() right away. The six wrapped in DoubleCheck.lazy
    // wait until their first Lazy.get(), which calls the Provider once and returns that same
    // object on every later call, with locking so that concurrent first calls still share one
    // object. For example, the sixth argument, DoubleCheck.lazy(smartPaymentFlowStarterProvider),
    // leaves SmartPaymentFlowStarter untouched until the sink first asks for it. Making an
    // argument eager or lazy changes its type between T and Lazy<T>, so the matching parameter of
    // newInstance and of the ReaderUiEventSink constructor must change with it.
    return newInstance(
        accessibilityManagerProvider.get(),
        settingsProvider.get(),
        cardReaderHubProvider.get(),
        dipperEventHandlerProvider.get(),
        damagedReaderServiceProvider.get(),
        DoubleCheck.lazy(smartPaymentFlowStarterProvider),
        firmwareUpdateDispatcherProvider.get(),
        emvSwipePassthroughEnablerProvider.get(),
        swipeBusProvider.get(),
        featuresProvider.get(),
        DoubleCheck.lazy(firmwareUpdateScreenHandlerProvider),
        hudToasterProvider.get(),
        DoubleCheck.lazy(readerHudManagerProvider),
        reportCoredumpServiceProvider.get(),
        resProvider.get(),
        DoubleCheck.lazy(readerHudConnectionEventHandlerProvider),
        connectivityMonitorProvider.get(),
        localCardReaderListenersProvider.get(),
        DoubleCheck.lazy(tenderStarterProvider),
        r6VideoLauncherProvider.get(),
        activeCardReaderProvider.get(),
        offlineModeMonitorProvider.get(),
        onboardingDiverterProvider.get(),
        DoubleCheck.lazy(emvDipScreenHandlerProvider),
        r12TutorialLauncherProvider.get(),
        readerConnectionEventLoggerProvider.get(),
        apiTransactionStateProvider.get(),
        badMaybeSquareDeviceCheckProvider.get(),
        speRestartCheckerProvider.get(),
        readerIssueScreenRequestSinkProvider.get(),
        dipperUiErrorDisplayTypeSelectorProvider.get());
  }

  /**
   * Static entry point that builds this factory from its Providers by forwarding them, in the same
   * order, to the constructor; no dependency is resolved here. All thirty-one Provider types
   * differ, so passing two in the wrong order fails to compile rather than silently swapping
   * dependencies.
   */
  public static ReaderUiEventSink_Factory create(
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<DipperEventHandler> dipperEventHandlerProvider,
      Provider<DamagedReaderService> damagedReaderServiceProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<FirmwareUpdateDispatcher> firmwareUpdateDispatcherProvider,
      Provider<EmvSwipePassthroughEnabler> emvSwipePassthroughEnablerProvider,
      Provider<SwipeBus> swipeBusProvider, Provider<Features> featuresProvider,
      Provider<FirmwareUpdateScreenHandler> firmwareUpdateScreenHandlerProvider,
      Provider<HudToaster> hudToasterProvider,
      Provider<ReaderHudManager> readerHudManagerProvider,
      Provider<ReportCoredumpService> reportCoredumpServiceProvider,
      Provider<Res> resProvider,
      Provider<ReaderHudConnectionEventHandler>
          readerHudConnectionEventHandlerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<CardReaderListeners> localCardReaderListenersProvider,
      Provider<TenderStarter> tenderStarterProvider,
      Provider<R6ForceableContentLauncher> r6VideoLauncherProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<OnboardingDiverter> onboardingDiverterProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<R12ForceableContentLauncher> r12TutorialLauncherProvider,
      Provider<ReaderConnectionEventLogger>
          readerConnectionEventLoggerProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<BadMaybeSquareDeviceCheck> badMaybeSquareDeviceCheckProvider,
      Provider<SpeRestartChecker> speRestartCheckerProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider,
      Provider<DipperUiErrorDisplayTypeSelector> dipperUiErrorDisplayTypeSelectorProvider) {
    return new ReaderUiEventSink_Factory(
        accessibilityManagerProvider,
        settingsProvider,
        cardReaderHubProvider,
        dipperEventHandlerProvider,
        damagedReaderServiceProvider,
        smartPaymentFlowStarterProvider,
        firmwareUpdateDispatcherProvider,
        emvSwipePassthroughEnablerProvider,
        swipeBusProvider,
        featuresProvider,
        firmwareUpdateScreenHandlerProvider,
        hudToasterProvider,
        readerHudManagerProvider,
        reportCoredumpServiceProvider,
        resProvider,
        readerHudConnectionEventHandlerProvider,
        connectivityMonitorProvider,
        localCardReaderListenersProvider,
        tenderStarterProvider,
        r6VideoLauncherProvider,
        activeCardReaderProvider,
        offlineModeMonitorProvider,
        onboardingDiverterProvider,
        emvDipScreenHandlerProvider,
        r12TutorialLauncherProvider,
        readerConnectionEventLoggerProvider,
        apiTransactionStateProvider,
        badMaybeSquareDeviceCheckProvider,
        speRestartCheckerProvider,
        readerIssueScreenRequestSinkProvider,
        dipperUiErrorDisplayTypeSelectorProvider);
  }

  /**
   * Builds a ReaderUiEventSink straight from already resolved values, skipping the Providers.
   * get() goes through it, and as a public static method it can also be called directly with
   * hand-made arguments. The six Lazy parameters must be given as Lazy objects, for example from
   * DoubleCheck.lazy, and the sink then decides when each one is resolved.
   */
  public static ReaderUiEventSink newInstance(
      AccessibilityManager accessibilityManager, AccountStatusSettings settings,
      CardReaderHub cardReaderHub, DipperEventHandler dipperEventHandler,
      DamagedReaderService damagedReaderService,
      Lazy<SmartPaymentFlowStarter> smartPaymentFlowStarter,
      FirmwareUpdateDispatcher firmwareUpdateDispatcher,
      EmvSwipePassthroughEnabler emvSwipePassthroughEnabler, SwipeBus swipeBus,
      Features features,
      Lazy<FirmwareUpdateScreenHandler> firmwareUpdateScreenHandler,
      HudToaster hudToaster, Lazy<ReaderHudManager> readerHudManager,
      ReportCoredumpService reportCoredumpService, Res res,
      Lazy<ReaderHudConnectionEventHandler>
          readerHudConnectionEventHandler,
      ConnectivityMonitor connectivityMonitor,
      CardReaderListeners localCardReaderListeners, Lazy<TenderStarter> tenderStarter,
      R6ForceableContentLauncher r6VideoLauncher, ActiveCardReader activeCardReader,
      OfflineModeMonitor offlineModeMonitor, OnboardingDiverter onboardingDiverter,
      Lazy<EmvDipScreenHandler> emvDipScreenHandler,
      R12ForceableContentLauncher r12TutorialLauncher,
      ReaderConnectionEventLogger readerConnectionEventLogger,
      ApiTransactionState apiTransactionState,
      BadMaybeSquareDeviceCheck badMaybeSquareDeviceCheck,
      SpeRestartChecker speRestartChecker,
      ReaderIssueScreenRequestSink readerIssueScreenRequestSink,
      DipperUiErrorDisplayTypeSelector dipperUiErrorDisplayTypeSelector) {
    // Arguments reach the constructor in the same order as the parameters. Nothing is checked
    // here, so a null value passes straight through to ReaderUiEventSink.
    return new ReaderUiEventSink(accessibilityManager, settings, cardReaderHub, dipperEventHandler,
        damagedReaderService, smartPaymentFlowStarter, firmwareUpdateDispatcher,
        emvSwipePassthroughEnabler, swipeBus, features, firmwareUpdateScreenHandler, hudToaster,
        readerHudManager, reportCoredumpService, res, readerHudConnectionEventHandler,
        connectivityMonitor, localCardReaderListeners, tenderStarter, r6VideoLauncher,
        activeCardReader, offlineModeMonitor, onboardingDiverter, emvDipScreenHandler,
        r12TutorialLauncher, readerConnectionEventLogger, apiTransactionState,
        badMaybeSquareDeviceCheck, speRestartChecker, readerIssueScreenRequestSink,
        dipperUiErrorDisplayTypeSelector);
  }
}
