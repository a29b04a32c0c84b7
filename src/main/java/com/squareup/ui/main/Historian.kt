package com.squareup.ui.main

import android.content.Intent
import com.squareup.api.ApiTransactionController
import com.squareup.api.salesreport.SalesReportDetailLevelHolder
import com.squareup.container.BlockingBootstrapTreeKey
import com.squareup.container.BootstrapTreeKey
import com.squareup.container.Command
import com.squareup.container.ContainerTreeKey
import com.squareup.container.Histories
import com.squareup.container.RedirectStep
import com.squareup.container.WaitForBootstrap
import com.squareup.dagger.getValue
import com.squareup.flowlegacy.ScreenChangeLedgerManager
import com.squareup.flowlegacy.onDispatch
import com.squareup.jail.JailScreenProvider
import com.squareup.jailkeeper.JailKeeper
import com.squareup.navigation.ScreenNavigationLogger
import com.squareup.payment.Transaction
import com.squareup.permissions.PasscodeEmployeeManagement
import com.squareup.permissions.Permission
import com.squareup.permissions.PermissionGatekeeper
import com.squareup.permissions.ui.LockScreenMonitor
import com.squareup.register.widgets.WarningDialogScreen
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.Features
import com.squareup.ui.buyer.InBuyerFlow
import com.squareup.ui.permissions.PermissionDeniedScreen
import com.squareup.ui.systempermissions.EnableDeviceSettingsScreen
import com.squareup.ui.systempermissions.SystemPermissionRevokedScreen
import com.squareup.ui.systempermissions.SystemPermissionsPresenter
import com.squareup.ui.tender.RequiresPayment
import com.squareup.util.Objects
import com.squareup.widgets.warning.WarningIds
import com.squareup.x2.MaybeX2SellerScreenRunner
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.mortar.subscribeWith
import shadow.flow.Direction
import shadow.flow.Flow
import shadow.flow.History
import shadow.flow.Traversal
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import shadow.timber.log.Timber

/**
 * Encapsulates the behavior of the "main" flow. Responsible for handling Activity create and
 * new intent events, and for using the results of that parsing to manipulate the flow. The API for
 * doing so is pretty dumb, the complexity lives here in the form of a redirect pipeline that runs
 * against every requested history. It also hosts the pipeline decorator which can add further
 * redirect steps to that pipeline.
 */
class Historian(
  private val apiTransactionController: ApiTransactionController,
  private val features: Features,
  private val jailKeeper: JailKeeper,
  private val jailScreenProvider: JailScreenProvider,
  private val screenChangeLedgerManager: ScreenChangeLedgerManager,
  private val passcodeEmployeeManagement: PasscodeEmployeeManagement,
  private val permissionGatekeeper: PermissionGatekeeper,
  lazyRedirectPipelineDecorator: dagger.Lazy<PosContainer.RedirectPipelineDecorator>,
  private val screenNavigationLogger: ScreenNavigationLogger,
  private val systemPermissionsPresenter: SystemPermissionsPresenter,
  private val transaction: Transaction,
  private val transactionMetrics: TransactionMetrics,
  lazyIntentParser: dagger.Lazy<IntentParser>,
  lazyLockScreenMonitor: dagger.Lazy<LockScreenMonitor>,
  lazyX2ScreenRunner: dagger.Lazy<MaybeX2SellerScreenRunner>,
  private val home: Home,
  private val salesReportDetailLevelHolder: SalesReportDetailLevelHolder,
  lazyFlow: dagger.Lazy<Flow>,
  private val nextHistory: Observable<History>,
  private val topOfTraversalCompleting: Observable<ContainerTreeKey>,
  private val mainActivityLoaded: MainActivityLoaded
) : Scoped {
  private val x2ScreenRunner by lazyX2ScreenRunner
  private val intentParser by lazyIntentParser
  private val lockScreenMonitor by lazyLockScreenMonitor
  private val redirectPipelineDecorator by lazyRedirectPipelineDecorator
  private val flow by lazyFlow

  /**
   * Represents what screen to use as the new start of history when it is requested. This can be
   * something provided from intents, etc. The default turns regular resets to regular Home
   * screen resets.
   *
   *
   * Must be set before resetting history. This is an optional behavior and is typically set by
   * code executing in response to OS events. E.g. onActivityNewIntent(Intent).
   */
  private lateinit var startHistoryFactory: HistoryFactory

  /**
   * The most recently seen history in the master screen container.
   * Used for user-initiated reset requests, to choose the most direct route from the present state.
   */
  private var latestHistory = BOOTSTRAP_HISTORY

  /**
   * True only until nextHistory first emits a history other than WaitForBootstrap.
   */
  private val bootstrapping: Boolean
    get() = latestHistory == BOOTSTRAP_HISTORY

  init {
    setStartHistoryFactoryToDefault()
  }

  override fun onEnterScope(scope: MortarScope) {
    // Every emitted history becomes latestHistory, which ends bootstrapping and is the base for
    // later resets.
    nextHistory.subscribeWith(scope) {
      latestHistory = it
    }

    screenNavigationLogger.init(
        scope,
        topOfTraversalCompleting,
        MainActivityScope::class.java.simpleName
    )
  }

  override fun onExitScope() {
  }

  /**
   * Called by Activity to initiate bootstrap flow.
   *
   * Will set up the first HistoryFactory to start home history OR something else if it
   * parses one from the intent.
   */
  fun onActivityCreate(intent: Intent) {
    // The load checker is cleared here; the next reset installs a new one for the history it
    // requests.
    mainActivityLoaded.reset()

    intentParser.parseIntent(intent)?.also { startHistoryFactory = it }
        ?: setStartHistoryFactoryToDefault()
  }

  /**
   * Called by Activity on new Intents.
   *
   * Responds by updating the startHistoryFactory and performing a history reset.
   *
   * Mayyyyy early return with a [WarningDialogScreen] if we are in the
   * middle of a transaction, the user might lose data if we reset.
   *
   * Special case! If [IntentParser.isGoBackIntent], we go back with [Flow.goBack].
   */
  fun onActivityNewIntent(intent: Intent) {
    // A bill payment in progress blocks every new intent, including stay-put and go-back ones,
    // unless isBranReady is true.
    if (!x2ScreenRunner.isBranReady && transaction.hasBillPayment()) {
      flow.set(
          WarningDialogScreen(
              WarningIds(
                  R.string.complete_payment_in_progress_title,
                  R.string.complete_payment_in_progress_message
              )
          )
      )
      return
    }
    when {
      intentParser.isStayPutIntent(intent) -> {
        return
      }
      intentParser.isGoBackIntent(intent) -> {
        flow.goBack()
        return
      }
      else -> {
        // Reparsing the intent replaces startHistoryFactory, so the reset below builds the history
        // the intent asked for.
        onActivityCreate(intent)

        val nextHistory = nextHistoryToShowWhileResetting(latestHistory)
        when {
          // When the next history has Home on top and isBranReady is true, a full reset runs; that
          // builds the history again and uses the factory again, which by now is back to the
          // default.
          x2ScreenRunner.isBranReady && home.contains(nextHistory.top<Any>(), nextHistory) -> {
            // Any intent DOESN'T recreate activities, so if the permission screen was already up,
            // we need to hide it when we get kicked back to home.
            if (currentPathIncludes(PermissionDeniedScreen::class.java)) {
              // The intent does not recreate the activity, so a permission-denied screen already
              // showing would otherwise stay up over Home.
              permissionGatekeeper.dismiss(false)
            }
            resetHistory()
          }
          else -> flow.setHistory(nextHistory, Direction.REPLACE)
        }

        // Runs after the history change, so a locked passcode session also drops its current
        // employee whenever a new intent resets the screens.
        if (!passcodeEmployeeManagement.isUnlocked) {
          passcodeEmployeeManagement.clearCurrentEmployee()
        }
      }
    }
  }

  /**
   * Resets the history if we are still showing the bootstrap history.
   */
  fun bootstrap() {
    // Only the first call after creation resets; once latestHistory changes, further calls do
    // nothing.
    if (bootstrapping) {
      resetHistory()
    }
  }

  /**
   * Public API that should receive factories to build the desired initial history for the MAIN
   * screen container. This history might require passcodes or system permissions to be accessed,
   * so only pass in HistoryFactories you want to run completely and uninterrupted if the user is
   * currently granted access to the features they represent.
   *
   * You should have already set a start history factory when handling intents etc, so this method
   * is useful to assign and bootstrap the history factory.
   *
   * Preferred behavior is to reuse [onActivityCreate] or
   * [onActivityNewIntent] to trigger the history reset, but this will suffice
   * if called from somewhere else.
   */
  fun resetHistory(
    temporaryStartHistory: HistoryFactory?,
    direction: Direction
  ) {
    // A null factory keeps the one already set, which may be one parsed from an intent.
    temporaryStartHistory?.also { startHistoryFactory = it }
    flow.setHistory(nextHistoryToShowWhileResetting(latestHistory), direction)
  }

  /**
   * Preferred API for reset, will use the currently held startHistoryFactory.
   */
  fun resetHistory() {
    flow.setHistory(nextHistoryToShowWhileResetting(latestHistory), Direction.REPLACE)
  }

  /**
   * Construct a new redirect pipeline from this array of core redirect rules, and those
   * configured by the redirect pipeline decorator.
   */
  fun enhanceRedirectPipeline(corePipeline: List<RedirectStep>): List<RedirectStep> {
    // Order matters: the two observer steps always return null and come first so every traversal
    // is recorded before any step can redirect it; the guardrails run last so decorator steps
    // cannot skip them.
    return buildList {
      // Always update screen info first.
      add(object : RedirectStep {
        override fun maybeRedirect(traversal: Traversal): RedirectStep.Result? {
          screenChangeLedgerManager.onDispatch(traversal)
          return null
        }
      })
      add(object : RedirectStep {
        override fun maybeRedirect(traversal: Traversal): RedirectStep.Result? {
          transactionMetrics.onScreenChange(traversal.destination.top())
          return null
        }
      })

      // Core modular steps
      addAll(corePipeline)

      // Decorator steps
      redirectPipelineDecorator.updatePipeline(this)

      // Guardrails after anything else
      add(object : RedirectStep {
        override fun maybeRedirect(traversal: Traversal): RedirectStep.Result? {
          // This needs to be the first guardrail to kick in.
          return resetForMissingPayment(traversal)
        }
      })
      add(object : RedirectStep {
        override fun maybeRedirect(traversal: Traversal): RedirectStep.Result? {
          return apiTransactionController.abortOnEscapeFromApiTransaction(traversal)
        }
      })
      add(object : RedirectStep {
        override fun maybeRedirect(traversal: Traversal): RedirectStep.Result? {
          return resetForBlankScreen(traversal)
        }
      })
    }.toList()
  }

  /**
   * Redirect to home if we have no payment information and shouldn't.
   */
  private fun resetForMissingPayment(traversal: Traversal): RedirectStep.Result? {
    var inBuyerFlow = false
    // Once any frame from the bottom up is in the buyer flow or needs a payment, every frame above
    // it counts as in the buyer flow too.
    traversal.destination.framesFromBottom<ContainerTreeKey>().forEach { screen ->
      @Suppress("ReplaceSingularMatchWithIf") // Readability.
      when {
        // Already found, or this screen is in the buyer flow.
        inBuyerFlow || screen.isInScopeOf(InBuyerFlow::class.java) -> {
          inBuyerFlow = true
        }

        // This screen requires a payment.
        Objects.isAnnotated(screen, RequiresPayment::class.java) -> {
          inBuyerFlow = true
        }
      }
    }
    return if (!inBuyerFlow) {
      null
    } else when {
      // A receipt for the last payment also counts, so receipt screens stay reachable after the
      // payment itself is gone.
      transaction.hasPayment() || transaction.hasReceiptForLastPayment() -> {
        null
      }
      else -> RedirectStep.Result(
          "Missing payment, redirect home.",
          Command.setHistory(nextHistoryToShowWhileResetting(traversal.origin),
              Direction.REPLACE
          )
      )
    }
  }

  /**
   * If we're going to the JUST_BLANK history, reset Main so that we don't leave the user
   * with a white screen.
   */
  private fun resetForBlankScreen(traversal: Traversal): RedirectStep.Result? {
    // This step resets as a side effect and returns null, so the blank traversal itself still goes
    // ahead and the reset follows it.
    if (traversal.destination == JUST_BLANK) {
      Timber.i("resetForBlankScreen")
      resetHistory()
    }

    return null
  }

  private fun currentPathIncludes(pathType: Class<*>): Boolean {
    // Only the top screen of the latest history is checked, together with its enclosing scopes.
    return latestHistory.top<ContainerTreeKey>().isInScopeOf(pathType)
  }

  /**
   * This is the source of truth for resetting. It honors jail, system permissions and the
   * lockscreen. If [startHistoryFactory] has permissions present, we will make a request to
   * the gatekeeper.
   *
   *
   * Returns the next history to show. May be the current one if we're requesting permissions.
   *
   * @param currentHistory The history from which to compute the next history.
   */
  private fun nextHistoryToShowWhileResetting(currentHistory: History?): History {
    when {
      // Jail, then never-asked system permissions, then denied system permissions are checked in
      // that order, and each returns a single-screen history before the start factory is touched,
      // so a pending factory survives until a later reset.
      !shouldSkipJail() -> {
        Timber.i("Reset to Jail")
        return History.single(jailScreenProvider.jailScreen)
      }

      // If we don't need jail, lets know if we need system permissions before setting up the rest.
      !features.isEnabled(Features.Feature.IGNORE_SYSTEM_PERMISSIONS) &&
          systemPermissionsPresenter.hasNeverAsked(
              *MainActivityPrimaryPermissions.PRIMARY_SYSTEM_PERMISSIONS
          ) -> {
        Timber.i("Reset to system permissions")

        return History.single(EnableDeviceSettingsScreen.INSTANCE)
      }

      !features.isEnabled(Features.Feature.IGNORE_SYSTEM_PERMISSIONS) &&
          systemPermissionsPresenter.getFirstDenied(
              *MainActivityPrimaryPermissions.PRIMARY_SYSTEM_PERMISSIONS
          ) != null -> {
        Timber.i("Reset to restore system permissions")

        return History.single(SystemPermissionRevokedScreen.INSTANCE)
      }
    }

    // This runs even when a lock screen or permission request follows, because the lock screen is
    // pushed on top of it and success() needs it later.
    val requestedHistory = startHistoryFactory.createHistory(home, currentHistory)

    // Stash the start history being requested to check that we are actually showing it while
    // resetting and set it as successful.
    mainActivityLoaded.setChecker { history ->
      requestedHistory == history && !containsOnlyBootstrapScreens(
          Histories.toList(requestedHistory)
      )
    }

    // Momentarily lock down access to the history, then release.
    val permissions = startHistoryFactory.permissions
    // The factory is reset to default before returning, so each requested factory is consumed by
    // exactly one reset; a later reset builds Home unless a new factory is set. The permissions
    // were read just above so the gatekeeper branch still sees them.
    setStartHistoryFactoryToDefault()

    return when {
      // Lock screen is up: show the passcode screen over the requested history.
      lockScreenMonitor.showLockScreen() -> {
        Timber.i("Reset to get passcode")
        requestedHistory.buildUpon()
            .push(lockScreenMonitor.employeeLockScreenKey)
            .build()
      }

      // Request permission access. If we are bootstrapping, pass through to Home meanwhile...
      permissions != null && !permissionGatekeeper.hasAnyPermission(permissions) -> {
        permissionGatekeeper.runWhenAnyAccessGranted(
            permissions,
            object : PermissionGatekeeper.When() {
              override fun success() {
                // Permissions granted over Home, transition to proper
                // history and grant SalesReport access.
                val employeeToken = authorizedEmployeeToken
                salesReportDetailLevelHolder.grantPermissionToPinnedEmployee(employeeToken)
                // The captured requestedHistory is used here, not the factory, because the factory
                // was already reset to default when this callback runs.
                flow.setHistory(requestedHistory, Direction.REPLACE)
              }

              override fun failure() {
                // Intentionally blank.
              }
            }
        )

        when {
          !bootstrapping -> {
            // Regular old reset request over existing history.
            Timber.i("Reset to get Square permission")
            // Outside bootstrap the user stays on the current history while the gatekeeper asks
            // for access; success() later replaces it with the requested history.
            latestHistory
          }
          // After the reset above this is the default factory, so this branch only throws if the
          // default was made to require permissions, which would leave nothing to show while
          // bootstrapping.
          startHistoryFactory.permissions != null -> {
            // The default factory must never require permissions.
            throw IllegalStateException("Default startHistoryFactory must not require permissions")
          }
          else -> {
            // Bootstrapping: show the default history meanwhile.
            Timber.i("Reset to get Square permission over Home")
            // While bootstrapping there is no real history to stay on, so Home is shown under the
            // permission request.
            startHistoryFactory.createHistory(home, currentHistory)
          }
        }
      }

      // No passcode or permission needed.
      else -> {
        Timber.i("Reset to %s", requestedHistory)
        requestedHistory
      }
    }
  }

  /** @return `true` if we should skip the jail altogether (i.e. we are already unlocked) */
  private fun shouldSkipJail(): Boolean {
    val state = jailKeeper.state

    // if the jailkeeper state is in error then also do not skip jail
    if (state is JailKeeper.State.FAILED) {
      return false
    }

    // First check the current state, which may be up-to-date, and avoid a blocking call.
    // Second, call the foreground sync call to ensure that we have a current view of the
    // world before we decide it's OK to skip jail.
    val alreadySynced = state == JailKeeper.State.READY ||
        jailKeeper.foregroundSync() == JailKeeper.State.READY

    // Once synced, let the rest run in the background.
    if (alreadySynced) jailKeeper.backgroundSync()

    return alreadySynced
  }

  /**
   * Resets [startHistoryFactory] to the default, which builds the Home history.
   * Call to [nextHistoryToShowWhileResetting] will clear this after they copy its behavior.
   */
  private fun setStartHistoryFactoryToDefault() {
    startHistoryFactory = object : HistoryFactory {
      override fun createHistory(
        home: Home,
        currentHistory: History?
      ): History {
        // The default never needs permissions, which the bootstrapping branch above depends on.
        return home.getHomeHistory(currentHistory)
      }

      override val permissions: Set<Permission>? get() {
        return null
      }
    }
  }

  private fun containsOnlyBootstrapScreens(screens: List<ContainerTreeKey>): Boolean {
    // An empty list returns false, so an empty history is never treated as bootstrap-only.
    return screens.isNotEmpty() && screens.all { screen ->
      screen is BootstrapTreeKey ||
          screen is BlockingBootstrapTreeKey ||
          screen is WaitForBootstrap
    }
  }

  private companion object {
    val BOOTSTRAP_HISTORY = History.single(WaitForBootstrap)
    val JUST_BLANK = History.single(ResettingBlankScreen)
  }

  /** Constructs a [Historian]. */
  class Factory @Inject constructor(
    private val apiTransactionController: ApiTransactionController,
    private val lazyIntentParser: dagger.Lazy<IntentParser>,
    private val lazyLockScreenMonitor: dagger.Lazy<LockScreenMonitor>,
    private val lazyX2ScreenRunner: dagger.Lazy<MaybeX2SellerScreenRunner>,
    private val screenChangeLedgerManager: ScreenChangeLedgerManager,
    private val lazyRedirectPipelineDecorator: dagger.Lazy<PosContainer.RedirectPipelineDecorator>,
    private val screenNavigationLogger: ScreenNavigationLogger,
    private val transaction: Transaction,
    private val transactionMetrics: TransactionMetrics,
    private val features: Features,
    private val jailKeeper: JailKeeper,
    private val jailScreenProvider: JailScreenProvider,
    private val passcodeEmployeeManagement: PasscodeEmployeeManagement,
    private val permissionGatekeeper: PermissionGatekeeper,
    private val systemPermissionsPresenter: SystemPermissionsPresenter,
    private val home: Home,
    private val salesReportDetailLevelHolder: SalesReportDetailLevelHolder,
    private val mainActivityLoaded: MainActivityLoaded
  ) {
    /**
     * [nextHistory] should track the most recent main screen history.
     */
    fun create(
      lazyFlow: dagger.Lazy<Flow>,
      nextHistory: Observable<History>,
      topOfTraversalCompleting: Observable<ContainerTreeKey>
    ) = Historian(
        apiTransactionController = apiTransactionController,
        features = features,
        jailKeeper = jailKeeper,
        jailScreenProvider = jailScreenProvider,
        screenChangeLedgerManager = screenChangeLedgerManager,
        passcodeEmployeeManagement = passcodeEmployeeManagement,
        permissionGatekeeper = permissionGatekeeper,
        lazyRedirectPipelineDecorator = lazyRedirectPipelineDecorator,
        screenNavigationLogger = screenNavigationLogger,
        systemPermissionsPresenter = systemPermissionsPresenter,
        transaction = transaction,
        transactionMetrics = transactionMetrics,
        lazyIntentParser = lazyIntentParser,
        lazyLockScreenMonitor = lazyLockScreenMonitor,
        lazyX2ScreenRunner = lazyX2ScreenRunner,
        home = home,
        salesReportDetailLevelHolder = salesReportDetailLevelHolder,
        lazyFlow = lazyFlow,
        nextHistory = nextHistory,
        topOfTraversalCompleting = topOfTraversalCompleting,
        mainActivityLoaded = mainActivityLoaded
    )
  }
}
