/*
 * Runs one USB card reader through a three-state loop: establishing a connection, connected, and
 * disconnected. Each render runs the one worker that fits the current state. The open worker asks
 * the listener for the reader's state machine. If it finds one, it emits a Connected output built
 * by the backend factory; if not, the state moves to disconnected. While connected, a detach event
 * for the reader's name emits Disconnected.Idle; while disconnected, an attach event for that name
 * starts a new connection attempt.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.usb.UsbHidStateMachine
import com.squareup.cardreaders.CardreaderConnectionStatus.Connected
import com.squareup.cardreaders.CardreaderConnectionStatus.Disconnected
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreaders.UsbConnector.UsbConnectorState
import com.squareup.cardreaders.UsbConnector.UsbConnectorState.EstablishingConnection
import com.squareup.cardreaders.UsbConnector.UsbConnectorState.UsbConnected
import com.squareup.cardreaders.UsbConnector.UsbConnectorState.UsbDisconnected
import com.squareup.cdx.analytics.CardreaderAnalytics.UsbCardreaderConnectionAnalytics
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UsbConnector(
  private val backendFactory: UsbBackendWorkflowFactoryFactory,
  private val stateLogger: StateLogger,
  private val usbListener: UsbCardreaderConnectionListener,
  private val cardreaderAnalyticsLogger: CardreaderAnalyticsLogger
) : StatefulWorkflow<CardreaderConnectorProps, UsbConnectorState, CardreaderConnectionStatus, Unit>(),
  CardreaderConnector {

  companion object {
    private const val LOG_USB_CARDREADER_DISCOVERED = "log-usb-cardreader-discovered"
  }

  /**
   * Each state picks which worker render runs, and each worker's action moves to the next state in
   * the cycle.
   */
  sealed class UsbConnectorState {
    object EstablishingConnection : UsbConnectorState()
    object UsbConnected : UsbConnectorState()
    object UsbDisconnected : UsbConnectorState()
  }

  override fun initialState(
    props: CardreaderConnectorProps,
    snapshot: Snapshot?
  ): UsbConnectorState {
    // The snapshot is ignored, so a restored workflow always starts a fresh connection attempt.
    return EstablishingConnection
  }

  override fun snapshotState(state: UsbConnectorState): Snapshot? {
    // currently not saving workflow state
    return null
  }

  override fun render(
    renderProps: CardreaderConnectorProps,
    renderState: UsbConnectorState,
    context: RenderContext<CardreaderConnectorProps, UsbConnectorState, CardreaderConnectionStatus>
  ) {
    stateLogger.onRendered(renderState)
    // Props must carry a USB identifier; any other identifier type makes this cast throw.
    val cardreaderIdentifier = renderProps.cardreaderConnectionId
        .cardreaderIdentifier as UsbCardreaderIdentifier

    when (renderState) {
      EstablishingConnection -> {
        // The fixed key keeps this to one discovery event for each stay in EstablishingConnection.
        // Coming back to this state after a replug logs it again.
        context.runningSideEffect(LOG_USB_CARDREADER_DISCOVERED) {
          cardreaderAnalyticsLogger.logUsbCardreaderDiscovered(
              UsbCardreaderConnectionAnalytics(
                  "", "", "", cardreaderIdentifier.analyticsName(), cardreaderIdentifier.name
              )
          )
        }

        context.runningWorker(
            OpenDeviceWorker(cardreaderIdentifier)
        ) {
          action("UsbConnector.kt:85") {
            val newState = if (it != null) {
              // Connected carries an empty byte array and a backend built from the found state
              // machine. The output is set in the same action as the state change.
              setOutput(Connected(byteArrayOf(), backendFactory.create(it)))
              UsbConnected
            } else {
              UsbDisconnected
            }
            state = newState
          }
        }
      }

      UsbConnected ->
        context.runningWorker(
            WaitForUnplugWorker(cardreaderIdentifier.name)
        ) {
          action("UsbConnector.kt:103") {
            state = UsbDisconnected
            // The reader is unplugged, so the parent gets an idle disconnect and this workflow
            // waits for a replug.
            setOutput(Disconnected.Idle())
          }
        }

      UsbDisconnected ->
        context.runningWorker(
            WaitForPlugWorker(cardreaderIdentifier.name)
        ) {
          action("UsbConnector.kt:113") {
            // No output is set here; the next render reruns OpenDeviceWorker for the same
            // identifier.
            state = EstablishingConnection
          }
        }
    }
  }

  inner class OpenDeviceWorker(
    val cardreaderIdentifier: UsbCardreaderIdentifier
  ) : Worker<UsbHidStateMachine?> {
    override fun run(): Flow<UsbHidStateMachine?> = flow {
      // Emits null when no state machine is found, so the state moves to UsbDisconnected.
      emit(usbListener.findReaderStateMachine(cardreaderIdentifier))
    }
  }

  inner class WaitForPlugWorker(
    val cardreaderName: String
  ) : Worker<Unit> {
    /**
     * Attach events for other readers are dropped, and each matching name maps to Unit, so the
     * action fires for each matching attach.
     */
    override fun run(): Flow<Unit> = usbListener.onCardreaderAttached()
        .filter { it == cardreaderName }
        .map { }
        .asFlow()
  }

  inner class WaitForUnplugWorker(
    val cardreaderName: String
  ) : Worker<Unit> {
    /**
     * The detach stream is filtered the same way, so other readers being unplugged leave this
     * connection alone.
     */
    override fun run(): Flow<Unit> = usbListener.onCardreaderDetached()
        .filter { it == cardreaderName }
        .map { }
        .asFlow()
  }
}
