package com.squareup.ui.buyer.storeandforward

import com.squareup.analytics.StoreAndForwardAnalytics
import com.squareup.payment.OfflineModeMonitor
import com.squareup.permissions.Permission
import com.squareup.permissions.PermissionGatekeeper
import com.squareup.permissions.seekPermission
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.ui.buyer.storeandforward.StoreAndForwardQuickEnableState.RequestingPermission
import com.squareup.ui.buyer.storeandforward.StoreAndForwardQuickEnableState.ShowingScreen
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult.StoreAndForwardQuickEnableResult
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.runningWorker
import shadow.com.squareup.workflow.rx2.asWorker

/**
 * This workflow asks the user whether they want to enable store and forward when paying
 * a bill without internet.
 *
 * You need to hold the [Permission.CHANGE_OFFLINE_MODE_SETTING] permission in order
 * to enable store and forward from this screen.
 */
class StoreAndForwardQuickEnableWorkflow @Inject constructor(
  private val analytics: StoreAndForwardAnalytics,
  private val settings: AccountStatusSettings,
  private val offlineModeMonitor: OfflineModeMonitor,
  permissionGatekeeper: PermissionGatekeeper
) : StatefulWorkflow<Unit, StoreAndForwardQuickEnableState, StoreAndForwardQuickEnableResult, Screen<*, *>?>() {

  /**
   * Built once in the constructor, so every render that reaches RequestingPermission passes the
   * same worker and the permission request is not restarted on each render pass.
   */
  private val permissionWorker: Worker<Boolean> =
    permissionGatekeeper.seekPermission(Permission.CHANGE_OFFLINE_MODE_SETTING).asWorker()

  /**
   * The snapshot is ignored; every start shows the prompt first.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): StoreAndForwardQuickEnableState = ShowingScreen

  override fun render(
    props: Unit,
    state: StoreAndForwardQuickEnableState,
    context: RenderContext<StoreAndForwardQuickEnableState, StoreAndForwardQuickEnableResult>
  ): Screen<*, *>? {

    // The "quick enable proposed" event is logged no matter which of the states the screen is in.
    context.runningWorker(Worker.createSideEffect { analytics.logQuickEnableProposed() })

    // The prompt's two buttons hand their choice to ShowingScreenAction, passing analytics along
    // so the action can log it.
    return when (state) {
      ShowingScreen -> {
        val sink = context.makeActionSink<ShowingScreenAction>()
        StoreAndForwardQuickEnableScreen(
            { sink.send(ShowingScreenAction.CancelPayment(analytics)) },
            { sink.send(ShowingScreenAction.EnableOfflinePayments(analytics)) }
        ).asLegacyScreen()
      }
      // Stays in this state until the permission worker emits; with no screen, the caller shows
      // nothing of its own here.
      RequestingPermission -> {
        // The three side effects run in order before the Granted action: log the enabled state,
        // persist the setting, then switch into offline mode.
        context.runningWorker(permissionWorker) { granted ->
          if (granted) {
            analytics.logSettingState(StoreAndForwardAnalytics.State.ENABLED)
            settings.storeAndForwardSettings.setEnabled(true)
            offlineModeMonitor.enterOfflineMode()
            RequestingPermissionAction.Granted
          } else {
            RequestingPermissionAction.Denied
          }
        }
        // No screen is rendered while the permission is being requested.
        null
      }
    }
  }

  /**
   * State is not saved, so after process death the workflow restarts from ShowingScreen through
   * initialState.
   */
  override fun snapshotState(state: StoreAndForwardQuickEnableState): Snapshot = Snapshot.EMPTY
}
