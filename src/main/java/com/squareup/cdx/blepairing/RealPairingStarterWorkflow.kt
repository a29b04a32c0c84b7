/*
 * Runs the reader-pairing flow as a three-state workflow: it waits until bluetooth is enabled and
 * card readers are resumed, then renders a child pairing workflow, and can switch to a help card.
 * Render picks the screen for each state and maps UI callbacks and child outputs to the nested
 * Action class, whose apply method makes the state changes and emits Finished. The start screen's
 * help callback instead emits PairingHelp directly to the parent. A lifecycle worker cancels BLE
 * discovery when this workflow stops, and state is never written to snapshots.
 */
package com.squareup.cdx.blepairing

import com.squareup.blescan.BluetoothStatusStream
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.CardreadersLifecycleListener
import com.squareup.cdx.blepairing.PairingOutput.ClosePairingScreen
import com.squareup.cdx.blepairing.PairingOutput.OpenPairingHelpScreen
import com.squareup.cdx.blepairing.PairingOutput.RestartScan
import com.squareup.cdx.blepairing.PairingStarterOutput.Finished
import com.squareup.cdx.blepairing.PairingStarterOutput.PairingHelp
import com.squareup.cdx.blepairing.PairingStarterState.Pairing
import com.squareup.cdx.blepairing.PairingStarterState.ShowingHelpScreen
import com.squareup.cdx.blepairing.PairingStarterState.WaitingToStartPairing
import com.squareup.container.PosLayering
import com.squareup.container.PosLayering.BODY
import com.squareup.container.PosLayering.CARD
import com.squareup.container.toPosLayer
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.util.BrowserLauncher
import com.squareup.util.Unique
import com.squareup.util.rx2.Observables
import javax.inject.Inject
import shadow.com.squareup.workflow.LifecycleWorker
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Companion.noAction
import shadow.com.squareup.workflow.WorkflowAction.Updater
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.runningWorker
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.rx2.asWorker

/**
 * Entry point to the terminal pairing flow checks that bluetooth is enabled, then shows the
 * instructions, and prompts them to find their reader.
 *
 * Allows users to open pairing instructions for details on how to find their reader.
 * This workflow is also responsible for tearing down actions that should happen when the pairing
 * flow is complete.
 */
class RealPairingStarterWorkflow @Inject constructor(
  private val pairingWorkflow: PairingWorkflow,
  private val cardreaders: Cardreaders,
  private val unique: Unique,
  private val bluetoothStatusStream: BluetoothStatusStream,
  private val cardreadersLifecycleListener: CardreadersLifecycleListener,
  private val browserLauncher: BrowserLauncher,
  private val movieLauncher: MovieLauncher,
  private val accountStatusSettings: AccountStatusSettings
) : StatefulWorkflow<Unit, PairingStarterState, PairingStarterOutput, Map<PosLayering, Screen<*, *>>>(),
  PairingStarterWorkflow {

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): PairingStarterState {
    // The flow always begins waiting, with manual reader selection off; the snapshot argument is
    // ignored.
    return WaitingToStartPairing(false)
  }

  override fun render(
    props: Unit,
    state: PairingStarterState,
    context: RenderContext<PairingStarterState, in PairingStarterOutput>
  ): Map<PosLayering, Screen<*, *>> {
    // This runs in every state, so the worker lives as long as the workflow and its onStopped runs
    // only when the whole workflow goes away.
    context.runningWorker(teardownWorker)

    return when (state) {
      is WaitingToStartPairing -> {
        // Start pairing once bluetooth is enabled and the card readers are resumed.
        context.runningWorker(
            Observables.combineLatest(
                bluetoothStatusStream.isEnabled(),
                cardreadersLifecycleListener.isResumed()
            ).asWorker()
        ) { (bluetoothEnabled, cardreadersResumed) ->
          if (bluetoothEnabled && cardreadersResumed) {
            // A fresh id becomes the child's render key, so each start creates a new pairing
            // child. For example, after RestartScan returns here, the next true/true emission
            // builds a new child instead of reusing the old one.
            Action.StartNewPairing(unique.generate(), state.shouldManuallySelectReader)
          } else {
            // combineLatest emits only once both streams have produced a value, and any pair with
            // a false keeps this state waiting for the next emission.
            noAction()
          }
        }
        val pairingScreen = PairingScreen(
            PairingScreen.Content.StartPairingContent(
                {
                  context.actionSink.send(Action.CloseScreen)
                },
                {
                  // Help from the start screen is handed to the parent as PairingHelp rather than
                  // moving to ShowingHelpScreen, which only the child's help output reaches.
                  context.actionSink.send(action {
                    setOutput(PairingHelp)
                  })
                }
            )
        ).asLegacyScreen().toPosLayer(BODY)
        pairingScreen
      }
      is Pairing -> {
        // Keying by the uuid means a new id from StartNewPairing tears down the previous child and
        // starts a fresh one.
        context.renderChild(
            pairingWorkflow, PairingProps(state.shouldManuallySelectReader),
            key = state.pairingWorkflowUuid
        ) { output ->
          when (output) {
            is RestartScan -> Action.PairingFailed(output.shouldManuallySelectReader)
            // Closing from inside pairing finishes the whole flow, the same as closing the start
            // screen.
            ClosePairingScreen -> Action.CloseScreen
            OpenPairingHelpScreen -> {
              // If we are opening pairing help screen,
              // we should stop scanning for bluetooth devices
              cardreaders.cancelBleDiscovery()

              // Discovery is cancelled before the help card replaces the child, and the
              // manual-selection flag is carried so returning from help keeps it.
              Action.ShowHelpScreen(state.shouldManuallySelectReader)
            }
          }
        }
      }
      is ShowingHelpScreen -> {
        // Back from this card starts pairing directly with a new id, without going through the
        // bluetooth and lifecycle readiness check again.
        PairingHelpScreen(
            onHelpVideoClicked = {
              movieLauncher.launchYouTubeMovie(
                  accountStatusSettings.videoUrlSettings.r12GettingStartedVideoYoutubeId, it)
            },
            onCompatibleDevicesClicked = {
              browserLauncher.launchBrowser(R.string.check_compatibility_url)
            },
            onSupportCenterClicked = {
              browserLauncher.launchBrowser(R.string.pairing_fallback_help_url)
            },
            onBackClicked = {
              context.actionSink.send(
                  Action.StartNewPairing(
                      unique.generate(), state.shouldManuallySelectReader
                  )
              )
            }
        ).asLegacyScreen()
            .toPosLayer(CARD)
      }
    }
  }

  override fun snapshotState(state: PairingStarterState): Snapshot {
    // With an empty snapshot, any restore falls back to initialState and waits again.
    return Snapshot.EMPTY
  }

  /**
   * The property is initialized during construction, before render first uses it, and the same
   * instance is passed on every render so the framework keeps one running worker.
   */
  private val teardownWorker = object : LifecycleWorker() {
    override fun onStopped() {
      cardreaders.cancelBleDiscovery()
    }
  }

  sealed class Action : WorkflowAction<PairingStarterState, PairingStarterOutput> {
    data class StartNewPairing(
      val newUniqueWorkerId: String,
      val shouldManuallySelectReader: Boolean
    ) : Action()

    data class PairingFailed(
      val shouldManuallySelectReader: Boolean
    ) : Action()

    object CloseScreen : Action()

    data class ShowHelpScreen(
      val shouldManuallySelectReader: Boolean
    ) : Action()

    override fun Updater<PairingStarterState, in PairingStarterOutput>.apply() {
      when (this@Action) {
        is StartNewPairing -> nextState = Pairing(newUniqueWorkerId, shouldManuallySelectReader)
        is PairingFailed -> nextState = WaitingToStartPairing(shouldManuallySelectReader)
        // CloseScreen leaves the state unchanged and only emits Finished; the parent decides what
        // happens next.
        CloseScreen -> setOutput(Finished)
        is ShowHelpScreen -> nextState = ShowingHelpScreen(shouldManuallySelectReader)
      }
    }
  }
}
