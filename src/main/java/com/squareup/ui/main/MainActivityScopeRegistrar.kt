/*
 * Sets up the main activity's Mortar scope. On entry it registers a fixed list of services plus an
 * injected set of extra ones, and registers bundlers with the scope's BundleService. It also ties
 * pause/resume, connectivity and visibility streams to the scope, so those subscriptions end when
 * the scope does. Pause and resume pass through the private onPause/onResume pair, which share
 * lastPauseTime to decide whether a resume should start a background sync. On exit it stops the
 * ticket sweeper and the printer scout scheduler.
 */
package com.squareup.ui.main

import com.squareup.api.ApiReaderSettingsController
import com.squareup.api.ApiRequestController
import com.squareup.api.ApiTransactionController
import com.squareup.banklinking.BankAccountSettings
import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.CardReaderHub
import com.squareup.cardreader.dipper.ReaderBatteryStatusHandler
import com.squareup.cardreader.dipper.ReaderUiEventSink
import com.squareup.cashmanagement.CashDrawerShiftManagerForPayments
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.ForScope
import com.squareup.dagger.SingleIn
import com.squareup.jailkeeper.JailKeeper
import com.squareup.onboarding.OnboardingDiverter
import com.squareup.opentickets.TicketsSweeperManager
import com.squareup.orderentry.OrderEntryScreenState
import com.squareup.pauses.PauseAndResumeRegistrar
import com.squareup.payment.Transaction
import com.squareup.permissions.EmployeeCacheUpdater
import com.squareup.permissions.PasscodeEmployeeManagement
import com.squareup.permissions.ui.LockScreenMonitor
import com.squareup.print.PrintSpooler
import com.squareup.print.PrinterScoutScheduler
import com.squareup.tickets.OpenTicketsSettings
import com.squareup.tickets.Tickets
import com.squareup.tutorialv2.TutorialCore
import com.squareup.ui.NfcProcessor
import com.squareup.ui.buyer.BuyerFlowStarter
import com.squareup.ui.help.HelpBadge
import com.squareup.ui.settings.tiles.TileAppearanceSettings
import com.squareup.ui.tender.TenderStarter
import com.squareup.util.Clock
import com.squareup.visibilitypresenter.ActivityVisibilityPresenter
import com.squareup.x2.MaybeX2SellerScreenRunner
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import shadow.mortar.bundler.BundleService
import shadow.mortar.bundler.Bundler

/**
 * Registers seller services and bundlers with the activity scope and stops background work when
 * the scope exits.
 */
@SingleIn(ActivityScope::class)
class MainActivityScopeRegistrar @Inject internal constructor(
  private val x2ScreenRunner: MaybeX2SellerScreenRunner,
  private val transaction: Transaction,
  private val emvSwipePassthroughEnabler: EmvSwipePassthroughEnabler,
  private val orderEntryScreenState: OrderEntryScreenState,
  private val jailKeeper: JailKeeper,
  private val openTicketsSettings: OpenTicketsSettings,
  private val paymentCompletionMonitor: PaymentCompletionMonitor,
  private val pauseAndResumeRegistrar: PauseAndResumeRegistrar,
  private val nfcProcessor: NfcProcessor,
  private val printerScoutScheduler: PrinterScoutScheduler,
  private val tickets: Tickets,
  private val ticketsSweeperManager: TicketsSweeperManager,
  private val printSpooler: PrintSpooler,
  private val clock: Clock,
  private val cashDrawerShiftManager: CashDrawerShiftManagerForPayments,
  private val cardReaderHub: CardReaderHub,
  private val passcodeEmployeeManagement: PasscodeEmployeeManagement,
  private val employeeCacheUpdater: EmployeeCacheUpdater,
  private val apiTransactionController: ApiTransactionController,
  private val apiRequestController: ApiRequestController,
  private val apiReaderSettingsController: ApiReaderSettingsController,
  private val topScreenChecker: TopScreenChecker,
  private val helpBadge: HelpBadge,
  private val tileAppearanceSettings: TileAppearanceSettings,
  connectivityMonitor: ConnectivityMonitor,
  private val readerBatteryStatusHandler: ReaderBatteryStatusHandler,
  private val onboardingDiverter: OnboardingDiverter,
  private val tutorialCore: TutorialCore,
  private val dipperUiEvents: ReaderUiEventSink,
  private val buyerFlowStarter: BuyerFlowStarter,
  private val tenderStarter: TenderStarter,
  private val lockScreenMonitor: LockScreenMonitor,
  @ForScope(ActivityScope::class) private val additionalMainActivityScopeServices: MutableSet<Scoped>,
  @ForScope(ActivityScope::class) private val additionalMainActivityBundlers: MutableSet<Bundler>,
  private val recorderStateMonitor: ReaderStatusMonitor,
  private val bankAccountSettings: BankAccountSettings,
  private val activityVisibilityPresenter: ActivityVisibilityPresenter
) : Scoped {

  // Elapsed-realtime timestamp of the latest pause, written only by onPause and read by onResume.
  // Because it starts at 0, a resume seen before any pause measures against clock start, so it
  // syncs once clock.elapsedRealtime exceeds 5000 ms.
  private var lastPauseTime: Long = 0
  // The connectivity stream is converted to an Rx Observable so that subscribeWith can bind it to
  // the scope. Each of the two filtered chains below subscribes to it separately.
  private val internetState = connectivityMonitor.internetState().asObservable()

  // The services and bundlers registered here are taken from constructor injection, so the same
  // instances live for the whole activity scope.
  override fun onEnterScope(scope: MortarScope) {
    scope.register(buyerFlowStarter)
    scope.register(dipperUiEvents)
    scope.register(tenderStarter)
    scope.register(recorderStateMonitor)
    scope.register(x2ScreenRunner)
    scope.register(nfcProcessor)

    // Registering a Bundler with the scope's BundleService lets it take part in saving and
    // restoring that scope's state.
    val bundleService = BundleService.getBundleService(scope)
    bundleService.register(paymentCompletionMonitor)
    bundleService.register(transaction.bundler)
    bundleService.register(tickets.bundler)
    bundleService.register(orderEntryScreenState.bundler)
    bundleService.register(cashDrawerShiftManager.bundler)
    bundleService.register(tileAppearanceSettings.bundler)
    // API-related services
    bundleService.register(apiTransactionController.bundler)
    bundleService.register(apiReaderSettingsController.bundler)
    bundleService.register(apiRequestController.bundler)

    // Extra bundlers from the injected multibinding set are registered after the fixed ones, in
    // the set's iteration order.
    additionalMainActivityBundlers.forEach { bundleService.register(it) }

    // Each emission of the running flag goes to exactly one handler: true calls onResume and false
    // calls onPause. The subscription is dropped when the scope exits.
    pauseAndResumeRegistrar.isRunningState.subscribeWith(scope) { running ->
      if (running) {
        onResume()
      } else {
        onPause()
      }
    }

    pauseAndResumeRegistrar.register(scope, transaction.createPauseResumeHandler())
    readerBatteryStatusHandler.initialize(scope)
    scope.register(emvSwipePassthroughEnabler)
    scope.register(topScreenChecker)
    scope.register(helpBadge)
    scope.register(onboardingDiverter)
    scope.register(tutorialCore)

    // The print queues are checked once per scope entry, not on every resume.
    printSpooler.checkQueues()

    // The periodic sync is scheduled only if open tickets are enabled at the moment the scope is
    // entered. onExitScope calls stopSyncing either way.
    if (openTicketsSettings.isOpenTicketsEnabled) {
      ticketsSweeperManager.schedulePeriodicSync()
    }

    scope.register(lockScreenMonitor)

    scope.register(bankAccountSettings)

    for (scoped in additionalMainActivityScopeServices) {
      scope.register(scoped)
    }

    // On every CONNECTED emission, each reader in the hub is checked. Only readers whose secure
    // session is ABORTED are reinitialized, and other states are left alone.
    internetState.filter { it == InternetState.CONNECTED }
        .subscribeWith(scope) {
          // When connected, reinitialize the secure session of any reader whose session was
          // aborted.
          for (reader in cardReaderHub.cardReaders) {
            if (reader.cardReaderInfo.secureSessionState == CardReaderInfo.SecureSessionState.ABORTED) {
              reader.reinitializeSecureSession()
            }
          }
        }

    // This is a second, independent subscription on the same filtered condition, so each reconnect
    // also requests a JailKeeper background sync.
    internetState.filter { it == InternetState.CONNECTED }
        .subscribeWith(scope) {
          jailKeeper.backgroundSync()
        }

    // A sync is requested every time the activity becomes visible. Becoming invisible does
    // nothing.
    activityVisibilityPresenter.register(scope, object : ActivityVisibilityPresenter.Listener {
      override fun activityVisible() {
        jailKeeper.backgroundSync()
      }

      override fun activityNoLongerVisible() {
      }
    })
  }

  // Only these two pieces of background work are stopped explicitly. Services registered on the
  // scope and the subscriptions made through subscribeWith are bound to the scope itself.
  override fun onExitScope() {
    ticketsSweeperManager.stopSyncing()
    printerScoutScheduler.stop()
  }

  private fun onResume() {
    printerScoutScheduler.onAppResume()
    // The employee cache is refreshed only in the READY state. In any other JailKeeper state,
    // resume skips it silently.
    passcodeEmployeeManagement.onAppResume()
    // Only refresh the employee cache once JailKeeper is ready.
    if (jailKeeper.state == JailKeeper.State.READY) {
      employeeCacheUpdater.refresh()
    }

    // Sync if the app was paused for longer than MIN_PAUSE_RESUME_INTERVAL_TO_SYNC_MS.
    val timeUntilLastPause = clock.elapsedRealtime - lastPauseTime
    // Example: pause at 100000 ms, then resume at 103000 ms gives 3000, which is not over 5000, so
    // there is no sync. Resume at 106000 ms gives 6000, so a sync runs. A gap of exactly 5000 does
    // not sync.
    if (timeUntilLastPause > MIN_PAUSE_RESUME_INTERVAL_TO_SYNC_MS) {
      jailKeeper.backgroundSync()
    }
  }

  private fun onPause() {
    printerScoutScheduler.onAppPause()
    passcodeEmployeeManagement.onAppPause()
    // This uses the same clock reading as onResume, so their difference is the length of the
    // pause.
    lastPauseTime = clock.elapsedRealtime
  }

  companion object {
    /**
     * Minimum pause length after which resuming triggers a background sync.
     */
    const val MIN_PAUSE_RESUME_INTERVAL_TO_SYNC_MS: Long = 5 * 1000
  }
}
