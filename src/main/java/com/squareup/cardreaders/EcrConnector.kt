/*
 * Tracks whether the ECR backend can be used by combining the NFC state stream with the EcrEnabled
 * preference, and reports each change as a CardreaderConnectionStatus output. The workflow starts
 * in WaitingForConnection. There, render runs a worker over the combined flow that moves to
 * Connected, emitting the backend factory, once the flag is true and NFC is On. In Connected, the
 * same flow moves back when the flag turns false or NFC goes Off or TurningOff. disconnect() can
 * force the same move back, through a relay that is only listened to while Connected.
 */
package com.squareup.cardreaders

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cdx.analytics.DebugMessage
import com.squareup.nfcutils.NfcState
import com.squareup.nfcutils.NfcStateStream
import com.squareup.settings.asStateFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow
import shadow.com.f2prateek.rx.preferences2.Preference

internal class EcrConnector(
  val ecrBackendWorkflowFactory: EcrBackendWorkflowFactory,
  private val stateLogger: StateLogger,
  nfcStateStream: NfcStateStream,
  @EcrEnabled ecrEnabled: Preference<Boolean>
) : StatefulWorkflow<CardreaderConnectorProps, EcrConnector.EcrConnectorState, CardreaderConnectionStatus, Unit>(), CardreaderConnector {
  /**
   * This relay is fed by disconnect(). A request sent while in WaitingForConnection is lost,
   * because only the Connected branch subscribes and a PublishRelay keeps no past values.
   */
  private val disconnectionRequests: PublishRelay<Unit> = PublishRelay.create<Unit>()

  /**
   * combine emits only after both sources have produced a value, then again on each change of
   * either one.
   */
  private val nfcStreamAndEcrFlagFlow: Flow<NfcStateAndEcrFlag> = combine(nfcStateStream.nfcState(), ecrEnabled.asStateFlow()) { nfcStateChange, ecrEnabledFlag -> NfcStateAndEcrFlag(nfcStateChange, ecrEnabledFlag) }

  override fun initialState(
    props: CardreaderConnectorProps,
    snapshot: Snapshot?
  ): EcrConnectorState = EcrConnectorState.WaitingForConnection

  override fun render(
    renderProps: CardreaderConnectorProps,
    renderState: EcrConnectorState,
    context: RenderContext<CardreaderConnectorProps, EcrConnectorState, CardreaderConnectionStatus>
  ) {
    stateLogger.onRendered(renderState)

    when (renderState) {
      EcrConnectorState.WaitingForConnection -> {
        context.runningWorker(nfcStreamAndEcrFlagFlow.asWorker(), "waitingforconnection") { (nfcState, ecrEnabledFlag) ->
          if (ecrEnabledFlag && nfcState == NfcState.On) {
            action("EcrConnector.kt:57") {
              setOutput(CardreaderConnectionStatus.Connected(CardreaderConnectionStatus.EMPTY_COMMS_VERSION, ecrBackendWorkflowFactory))
              state = EcrConnectorState.Connected
            }
          } else {
            WorkflowAction.noAction()
          }
        }
      }
      EcrConnectorState.Connected -> {
        context.runningWorker(nfcStreamAndEcrFlagFlow.asWorker(), "waitingfordisconnect") { (nfcState, ecrEnabledFlag) ->
          if (!ecrEnabledFlag || nfcState == NfcState.Off || nfcState == NfcState.TurningOff) {
            action("EcrConnector.kt:75") {
              setOutput(CardreaderConnectionStatus.Disconnected.Idle())
              state = EcrConnectorState.WaitingForConnection
            }
          } else {
            WorkflowAction.noAction()
          }
        }
        context.runningWorker(disconnectionRequests.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(), "disconnectionrequest") {
          action("EcrConnector.kt:85") {
            setOutput(CardreaderConnectionStatus.Disconnected.Idle())
            state = EcrConnectorState.WaitingForConnection
          }
        }
      }
    }
  }

  /**
   * With no snapshot, a restored workflow always starts over from initialState,
   * WaitingForConnection.
   */
  override fun snapshotState(state: EcrConnectorState): Snapshot? = null

  override fun disconnect() {
    disconnectionRequests.accept(Unit)
  }

  sealed class EcrConnectorState : DebugMessage {
    object WaitingForConnection : EcrConnectorState()
    object Connected : EcrConnectorState()
  }

  private data class NfcStateAndEcrFlag(val nfcState: NfcState, val isEcrEnabled: Boolean)
}
