/*
 * Tracks whether a remote card reader messenger reports a connection, as a workflow that moves
 * between Disconnected and Connected. Each boolean from the messenger's connected stream can
 * trigger a transition. Becoming connected emits a Connected status with an empty comms version
 * and the backend factory, and losing the connection emits an idle Disconnected status.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.RemoteCardreaderMessenger
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import io.reactivex.BackpressureStrategy

import kotlinx.coroutines.reactive.asFlow

class RemoteConnector(
  private val remoteCardreaderMessenger: RemoteCardreaderMessenger,
  val remoteBackendFactory: RemoteBackendFactory,
  private val logger: StateLogger
) : StatefulWorkflow<CardreaderConnectorProps, RemoteConnectionState, CardreaderConnectionStatus, Unit>(), CardreaderConnector {

  /**
   * Always starts Disconnected and ignores any snapshot, so a restored workflow waits for the next
   * value from the connected stream.
   */
  override fun initialState(props: CardreaderConnectorProps, snapshot: Snapshot?): RemoteConnectionState {
    return RemoteConnectionState.Disconnected
  }

  override fun render(
    renderProps: CardreaderConnectorProps,
    renderState: RemoteConnectionState,
    context: RenderContext<CardreaderConnectorProps, RemoteConnectionState, CardreaderConnectionStatus>
  ) {
    logger.onRendered(renderState)
    // Runs the connected stream as a worker; BUFFER backpressure queues values instead of dropping
    // them if actions fall behind.
    context.runningWorker(remoteCardreaderMessenger.connected.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker()) { connected ->
      action("RemoteConnector.kt:43") {
        // Output is emitted only on a change: a repeated true while Connected or false while
        // Disconnected leaves state and output as they are, and any other state ignores the value.
        when (state) {
          RemoteConnectionState.Disconnected -> {
            if (connected) {
              state = RemoteConnectionState.Connected
              setOutput(
                CardreaderConnectionStatus.Connected(
                  commsVersion = CardreaderConnectionStatus.EMPTY_COMMS_VERSION,
                  backendWorkflow = remoteBackendFactory
                )
              )
            }
          }
          RemoteConnectionState.Connected -> {
            if (!connected) {
              state = RemoteConnectionState.Disconnected
              setOutput(
                CardreaderConnectionStatus.Disconnected.Idle()
              )
            }
          }
          else -> {}
        }
      }
    }
  }

  /**
   * Nothing is persisted, which matches initialState never reading a snapshot.
   */
  override fun snapshotState(state: RemoteConnectionState): Snapshot? {
    return null
  }

}
