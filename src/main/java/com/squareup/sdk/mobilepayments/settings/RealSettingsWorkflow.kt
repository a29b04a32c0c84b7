/*
 * Drives the mobile payments settings UI as a workflow state machine. Each SettingsState renders a
 * screen, and event handlers move between the device list, about, device details and pairing
 * states, or emit SettingsFinished to the parent. Every render also keeps running a worker that
 * streams card reader state and copies the mapped reader list into whichever state is current. It
 * also keeps a side effect that logs the rendered state to analytics. While in StartPairing,
 * pairing runs as a callback-backed worker whose result leads to ReaderPairingResult, and a timer
 * there returns to ShowDevices.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.cardreaders.Cardreaders
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.marketoverlay.SheetModal
import com.squareup.coroutines.util.asFlow
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus
import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import com.squareup.sdk.mobilepayments.cardreader.toApiReader
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.util.ProductVersionName
import com.squareup.util.Strings
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import javax.inject.Inject

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound as the app-scoped SettingsWorkflow. It takes no props and renders a stack screen with zero
 * or one sheet overlay.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = SettingsWorkflow::class)
internal class RealSettingsWorkflow @Inject constructor(
  @ProductVersionName private val productVersionName: String,
  private val authHolder: MobilePaymentsSdkLoggedInStatusProvider,
  private val readerManager: ReaderManager,
  @BasedOnEnvironment private val cardreaderManager: Cardreaders,
  private val environment: Environment,
  private val analytics: MobilePaymentsSdkAnalytics
) : SettingsWorkflow, StatefulWorkflow<Unit, RealSettingsWorkflow.SettingsState, SettingsOutput,
  MarketStackScreen<MobileSettingsSdkScreen, *>>() {

  companion object {
    /**
     * Two seconds expressed in milliseconds, 2000, for how long the pairing result sheet stays
     * open before the timer closes it.
     */
    internal val PAIRING_RESULT_TIMEOUT: Long = 2.seconds.inWholeMilliseconds
    private const val RENDER_STATE_ANALYTICS = "log-render-state"
    private const val UNKNOWN_LOCATION_NAME = "Unknown"
    /**
     * A fixed key keeps the device update worker identified as the same worker on every render, so
     * it is started once rather than once per render.
     */
    const val LISTEN_FOR_DEVICE_UPDATES_KEY = "listen-for-device-updates"
    /**
     * Used together with the timer's own key, so changing the pairing outcome restarts the timer
     * while other re-renders leave it running.
     */
    const val PAIRING_TIMEOUT_KEY = "PAIRING_TIMEOUT_KEY"
  }

  /**
   * Every state carries the latest reader list, so each transition can pass it along without
   * asking the reader manager again.
   */
  sealed class SettingsState {
    abstract val devices: List<ReaderInfo>

    data class ShowDevices(override val devices: List<ReaderInfo>) : SettingsState()

    data class ShowAbout(override val devices: List<ReaderInfo>) : SettingsState()

    /**
     * selectedDeviceId must match an id in devices, because render looks the device up with first,
     * which throws otherwise. The device update action keeps this true by falling back to
     * ShowDevices when the reader disappears.
     */
    data class ShowDeviceDetails(
      override val devices: List<ReaderInfo>,
      val selectedDeviceId: String
    ) : SettingsState()

    data class StartPairing(override val devices: List<ReaderInfo>) : SettingsState()

    /**
     * pairingFailedDescription stays empty on success and holds the failure's errorMessage
     * otherwise.
     */
    data class ReaderPairingResult(
      override val devices: List<ReaderInfo>,
      val pairingState: MobileSettingsSdkSheet.PairingReaderSheet.PairingState,
      val pairingFailedDescription: String = ""
    ) : SettingsState()
  }

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): SettingsState {
    // Starts empty; the list fills once the device update worker emits, and snapshot is ignored.
    return SettingsState.ShowDevices(emptyList())
  }

  override fun render(
    renderProps: Unit,
    renderState: SettingsState,
    context: RenderContext<Unit, SettingsState, SettingsOutput>
  ): MarketStackScreen<MobileSettingsSdkScreen, *> {
    // These two run on every render whatever the state, and their keys let the runtime keep the
    // already-running instances instead of starting new ones.
    logState(context, renderState)
    listenForDeviceUpdates(context)
    return when (renderState) {
      is SettingsState.ShowDevices -> {
        MarketStackScreen(
          MobileSettingsSdkScreen.SettingsScreen.DevicesScreen(
            onCancel = context.eventHandler("onCancel") { setOutput(SettingsOutput.SettingsFinished) },
            devices = renderState.devices,
            onAboutSelected = context.eventHandler("onAboutSelected") {
              state = SettingsState.ShowAbout(state.devices)
            },
            onDeviceClick = context.eventHandler("onDeviceClick") { reader: ReaderInfo ->
              state = SettingsState.ShowDeviceDetails(state.devices, reader.id)
            },
            onPairReader = context.eventHandler("onPairReader") {
              state = SettingsState.StartPairing(state.devices)
            },
            isLoggedIn =
              authHolder.lastLoggedInStatus() is LoggedInStatus.LoggedIn
          ),
          emptyList<MarketOverlay<MobileSettingsSdkSheet>>()
        )
      }

      is SettingsState.ShowAbout -> {
        MarketStackScreen(
          MobileSettingsSdkScreen.SettingsScreen.AboutScreen(
            onCancel = context.eventHandler("onCancel") {
              setOutput(SettingsOutput.SettingsFinished)
            },
            onDevicesSelected = context.eventHandler("onDevicesSelected") {
              state = SettingsState.ShowDevices(state.devices)
            },
            location = getLocation(),
            sdkVersion = productVersionName,
            environment = Strings.capitalize(environment.name.lowercase()),
          ),
          emptyList<MarketOverlay<MobileSettingsSdkSheet>>()
        )
      }

      is SettingsState.ShowDeviceDetails -> {
        MarketStackScreen(
          MobileSettingsSdkScreen.DeviceDetailsScreen(
            onCancel = context.eventHandler("onCancel") {
              state = SettingsState.ShowDevices(state.devices)
            },
            device = renderState.devices.first { it.id == renderState.selectedDeviceId },
            onFindDevice = context.eventHandler("onFindDevice") { reader: ReaderInfo ->
              readerManager.blink(reader)
            },
            onForgetDevice = context.eventHandler("onForgetDevice") { reader: ReaderInfo ->
              readerManager.forget(reader)
              state = SettingsState.ShowDevices(state.devices)
            }
          ),
          emptyList<MarketOverlay<MobileSettingsSdkSheet>>()
        )
      }

      is SettingsState.StartPairing -> {
        // Bridges the pairReader callback into a flow. The worker only runs while StartPairing is
        // rendered, so leaving that state cancels the flow and runs awaitClose.
        val pairingWorker = callbackFlow<Result<Boolean, PairingErrorCode>> {
          var didSucceed = false
          val resultCallback: Callback<Result<Boolean, PairingErrorCode>> = Callback {
            // Set on any delivered result, success or failure, so the handle is stopped only when
            // the flow is cancelled before a result arrived.
            didSucceed = true
            trySend(it)
          }
          val pairingHandle = readerManager.pairReader(resultCallback)
          awaitClose { if (!didSucceed) pairingHandle.stop() }
        }.asWorker()
        context.runningWorker(pairingWorker) {
          action("pairingResult") {
            val devices = state.devices
            // Any result that is not Success is treated as a Failure, and the cast assumes those
            // are the only two kinds.
            if (it is Result.Success) {
              state = SettingsState.ReaderPairingResult(
                devices = devices,
                pairingState = MobileSettingsSdkSheet.PairingReaderSheet.PairingState.PAIRING_SUCCESS
              )
            } else {
              // The failure text is kept so the result sheet can show it.
              state = SettingsState.ReaderPairingResult(
                devices = devices,
                pairingState = MobileSettingsSdkSheet.PairingReaderSheet.PairingState.PAIRING_FAILED,
                pairingFailedDescription = (it as Result.Failure).errorMessage
              )
            }
          }
        }

        // Shared by the sheet and its modal dismissal. It closes only the sheet, and leaving
        // StartPairing cancels the pairing worker, which stops pairing if no result came yet.
        val onCancel = context.eventHandler("onCancel") {
          state = SettingsState.ShowDevices(state.devices)
        }

        // Same device list as ShowDevices with the pairing sheet on top, first showing the default
        // pairing screen by its enum ordinal.
        MarketStackScreen(
          MobileSettingsSdkScreen.SettingsScreen.DevicesScreen(
            onCancel = context.eventHandler("onCancel") { setOutput(SettingsOutput.SettingsFinished) },
            devices = renderState.devices,
            onAboutSelected = context.eventHandler("onAboutSelected") {
              state = SettingsState.ShowAbout(state.devices)
            },
            onPairReader = context.eventHandler("onPairReader") {
              state = SettingsState.StartPairing(state.devices)
            },
            isLoggedIn =
              authHolder.lastLoggedInStatus() is LoggedInStatus.LoggedIn
          ),
          listOf(
            SheetModal(
              MobileSettingsSdkSheet.PairingReaderSheet(
                onCancel,
                pairingState = MobileSettingsSdkSheet.PairingReaderSheet.PairingState.START_PAIRING_DEFAULT.ordinal // showing default screen first
              ),
              onCancel = onCancel
            )
          )
        )
      }
      is SettingsState.ReaderPairingResult -> {

        // The timer key is built from the pairing outcome only, so a device list update copying
        // the state keeps the running timer. After PAIRING_RESULT_TIMEOUT, two seconds here, the
        // sheet closes back to ShowDevices.
        context.runningWorker(Worker.timer(PAIRING_RESULT_TIMEOUT, key = "${renderState.pairingState.name}:${renderState.pairingFailedDescription}"), PAIRING_TIMEOUT_KEY) {
          // When the timer fires, the sheet closes to ShowDevices with whatever device list the
          // state holds at that moment.
          action("pairingResultTimeout") {
            state = SettingsState.ShowDevices(state.devices)
          }
        }

        // Lets the user dismiss the result sheet before the timer fires; leaving this state also
        // stops the timer.
        val onCancel = context.eventHandler("onCancel") {
          state = SettingsState.ShowDevices(state.devices)
        }

        // The sheet receives the pairing outcome as its enum ordinal along with the failure text.
        MarketStackScreen(
          MobileSettingsSdkScreen.SettingsScreen.DevicesScreen(
            onCancel = context.eventHandler("onCancel") { setOutput(SettingsOutput.SettingsFinished) },
            devices = renderState.devices,
            onAboutSelected = context.eventHandler("onAboutSelected") {
              state = SettingsState.ShowAbout(state.devices)
            },
            onPairReader = context.eventHandler("onPairReader") {
              state = SettingsState.StartPairing(state.devices)
            },
            isLoggedIn =
              authHolder.lastLoggedInStatus() is LoggedInStatus.LoggedIn
          ),
          listOf(
            SheetModal(
              MobileSettingsSdkSheet.PairingReaderSheet(
                onCancel,
                pairingState = renderState.pairingState.ordinal,
                pairingFailedDescription = renderState.pairingFailedDescription,
              ),
              onCancel = onCancel
            )
          )
        )
      }
    }
  }

  private fun listenForDeviceUpdates(context: RenderContext<Unit, SettingsState, SettingsOutput>) {
    // Card reader state is observed as a flow; each emission carries every known reader.
    val readerInfoMapPerspective = cardreaderManager.cardreadersState.asFlow()
    context.runningWorker(
      readerInfoMapPerspective.asWorker(),
      LISTEN_FOR_DEVICE_UPDATES_KEY
    ) { readerInfos ->
      val seenReaders = readerInfos.allCardreaders.map {
        it.toApiReader()
      }

      action("deviceUpdates") {
        // Each state keeps its kind and only its device list changes, except ShowDeviceDetails,
        // which may change kind.
        state = when (state) {
          is SettingsState.ShowDevices -> (state as SettingsState.ShowDevices).copy(devices = seenReaders)
          is SettingsState.ShowDeviceDetails -> {
            val showDeviceDetails = (state as SettingsState.ShowDeviceDetails)
            // For example, when viewing reader "b" and an update lists only "a", the state becomes
            // ShowDevices with just "a".
            if (seenReaders.any { it.id == showDeviceDetails.selectedDeviceId }) {
              showDeviceDetails.copy(devices = seenReaders)
            } else {
              // the reader we're looking at was removed, bring us back to ShowDevices
              SettingsState.ShowDevices(seenReaders)
            }
          }
          is SettingsState.StartPairing -> (state as SettingsState.StartPairing).copy(devices = seenReaders)
          is SettingsState.ReaderPairingResult -> (state as SettingsState.ReaderPairingResult).copy(devices = seenReaders)
          is SettingsState.ShowAbout -> (state as SettingsState.ShowAbout).copy(devices = seenReaders)
        }
      }
    }
  }

  /**
   * Gets the location.
   */
  private fun getLocation(): String {
    // Uses the most recent status at render time; it is not observed, so a change shows only after
    // something else re-renders.
    return when (val loggedInStatus = authHolder.lastLoggedInStatus()) {
      is LoggedInStatus.LoggedIn -> loggedInStatus.accountInfo.locationName
      is LoggedInStatus.LoggedOut -> UNKNOWN_LOCATION_NAME
    }
  }

  /**
   * No state is persisted, so a restored workflow always starts from an empty ShowDevices.
   */
  override fun snapshotState(state: SettingsState): Snapshot? {
    return null
  }

  private fun logState(
    context: RenderContext<Unit, SettingsState, SettingsOutput>,
    state: SettingsState
  ) {
    // The key includes the state's hashCode, so an equal state re-rendered logs nothing, while any
    // change logs once. For example, ShowDevices with no readers and then with two readers gives
    // two keys and two events.
    context.runningSideEffect("$RENDER_STATE_ANALYTICS@${state.hashCode()}") {
      analytics.logEvent(SettingsWorkflowActionEvent.SettingsWorkflowRenderEvent(state.toString()))
    }
  }
}
