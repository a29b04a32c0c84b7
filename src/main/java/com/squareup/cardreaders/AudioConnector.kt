/*
 * Tracks whether an audio card reader is plugged into the headset jack, switching between two
 * physical connection states. The workflow always starts disconnected. While disconnected, it runs
 * a worker that emits when a reader is attached; that event moves it to connected and outputs a
 * Connected status carrying the audio backend factory. While connected, it runs the opposite
 * worker instead, whose event moves it back to disconnected and outputs Idle. Because each render
 * starts only the worker for the current state, a state change stops the other one.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.CardreaderConnectionStatus.Companion.EMPTY_COMMS_VERSION
import com.squareup.cardreaders.CardreaderConnectionStatus.Disconnected.Idle
import com.squareup.cardreaders.PhysicalConnectionState.PhysicallyConnected
import com.squareup.cardreaders.PhysicalConnectionState.PhysicallyDisconnected
import com.squareup.wavpool.swipe.HeadsetConnectionListener
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

class AudioConnector @Inject internal constructor(
  private val connectionListener: HeadsetConnectionListener,
  private val audioBackendFactory: AudioBackendWorkflowFactory,
  private val logger: StateLogger
) : CardreaderConnector, StatefulWorkflow<CardreaderConnectorProps, PhysicalConnectionState,
    CardreaderConnectionStatus, Unit>() {

  override fun initialState(
    props: CardreaderConnectorProps,
    snapshot: Snapshot?
  ): PhysicalConnectionState {
    // The snapshot is ignored, and snapshotState returns null, so a restored workflow starts
    // disconnected again.
    return PhysicallyDisconnected
  }

  override fun render(
    renderProps: CardreaderConnectorProps,
    renderState: PhysicalConnectionState,
    context: RenderContext<CardreaderConnectorProps, PhysicalConnectionState, CardreaderConnectionStatus>
  ) {
    logger.onRendered(renderState)
    when (renderState) {
      PhysicallyDisconnected -> {
        // Running the worker under a fixed key keeps the same subscription alive across repeated
        // renders in this state.
        context.runningWorker(ConnectedWorker(), CONNECTED_WORKER_KEY) {
          action("AudioConnector.kt:79") {
            state = PhysicallyConnected
            // The parent receives the audio backend factory here and builds the reader backend
            // from it.
            setOutput(
                CardreaderConnectionStatus.Connected(EMPTY_COMMS_VERSION, audioBackendFactory))
          }
        }
      }
      PhysicallyConnected -> {
        context.runningWorker(DisconnectionWorker(), DISCONNECTED_WORKER_KEY) {
          action("AudioConnector.kt:88") {
            state = PhysicallyDisconnected
            // Only a state change triggers this, so leaving connected also stops
            // DisconnectionWorker and starts ConnectedWorker on the next render.
            setOutput(Idle())
          }
        }
      }
    }
  }

  override fun snapshotState(state: PhysicalConnectionState): Snapshot? {
    return null
  }


  /**
   * Worker that listens for (and only emits on) the audio headset being connected.
   */
  private inner class ConnectedWorker : Worker<Unit> {
    override fun run(): Flow<Unit> {
      // Each headset event becomes its isReaderConnected flag, and only true values pass through
      // as Unit. BUFFER queues events rather than dropping them while the Flow collector lags.
      return connectionListener.onHeadsetStateChanged()
          .map { it.isReaderConnected }
          .filter { it }
          .map {}
          .toFlowable(BackpressureStrategy.BUFFER)
          .asFlow()
    }
  }

  /**
   * Worker that listens for (and only emits on) the audio headset being disconnected.
   */
  private inner class DisconnectionWorker : Worker<Unit> {
    override fun run(): Flow<Unit> {
      // Any headset event reporting no reader counts as a disconnection, so repeated false events
      // each emit.
      return connectionListener.onHeadsetStateChanged()
          .map { it.isReaderConnected }
          .filter { !it }
          .map {}
          .toFlowable(BackpressureStrategy.BUFFER)
          .asFlow()
    }
  }

  companion object {

    /**
     * The two keys let the workflow runtime tell the workers apart.
     */
    val DISCONNECTED_WORKER_KEY = "disconnected_worker"
    val CONNECTED_WORKER_KEY = "connected_worker"
  }
}
