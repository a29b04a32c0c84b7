/*
 * Bridges a BLE state machine and a card reader messenger as a two-state workflow. In
 * Initializing, it subscribes to messenger responses and, once subscribed, sends
 * InitializeBleBackend with the comms version. The first OnBleBackendInitialized reply moves the
 * state to Initialized and emits Ready. In Initialized, data and MTU events flow from the state
 * machine to the messenger. Write requests from the messenger go to the state machine, and its
 * read requests start coroutines whose results are sent back. The coroutine scope received at
 * session start is carried inside each state so those coroutines share it.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.BleBackendMessage
import com.squareup.cardreader.BleBackendOutput
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.ble.StateMachineV2
import com.squareup.workflow1.SessionWorkflow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowExperimentalApi
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.rx2.asWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logcat.logcat

/**
 * Routes messages between [StateMachineV2] and the [SingleCardreaderMessenger].
 */
@OptIn(WorkflowExperimentalApi::class)
class BleBackendWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val stateMachine: StateMachineV2,
  private val commsVersion: List<Byte>,
  private val logger: StateLogger
) : SessionWorkflow<
    Unit,
    BleBackendState,
    BackendOutput,
    Unit,
    >(),
  BackendWorkflow {
  override fun featureCreationMessage(): Lifecycle.CreateFeatures =
    Lifecycle.CreateFeatures.CreateBleFeatures

  /**
   * The session scope is kept in the state for the read coroutines launched later. The snapshot is
   * ignored, so every session begins in Initializing.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?,
    workflowScope: CoroutineScope
  ): BleBackendState =
    BleBackendState.Initializing(workflowScope)

  override fun render(
    renderProps: Unit,
    renderState: BleBackendState,
    context: RenderContext<Unit, BleBackendState, BackendOutput>
  ) {
    logger.onRendered(renderState)
    when (renderState) {
      is BleBackendState.Initializing -> {
        // Keeps the same scope while switching state. Once the state is Initialized, this worker
        // is no longer rendered, so later initialized replies are not handled.
        val onInitialized: (BleBackendOutput.OnBleBackendInitialized) -> WorkflowAction<Unit, BleBackendState, BackendOutput> =
          {
            logcat("BleBackendWorkflow") { "initialized!" }
            action("BleBackendWorkflow.kt:121") {
              state = BleBackendState.Initialized(state.workflowScope)
              setOutput(BackendOutput.Ready)
            }
          }

        // Sending inside doAfterSubscribe means the responses subscription exists before the init
        // request goes out, so the reply cannot arrive unobserved.
        context.runningWorker(
          readerMessenger.responses.doAfterSubscribe {
            readerMessenger.send(
                BleBackendMessage.InitializeBleBackend(commsVersion)
            )
          }.ofType(BleBackendOutput.OnBleBackendInitialized::class.java).asWorker(),
          handler = onInitialized
        )
      }
      is BleBackendState.Initialized -> {
        routeMessagesToBackend(context, renderState.workflowScope)
      }
    }
  }

  /**
   * Runs on every render in the Initialized state. The string keys tell the three workers apart.
   */
  private fun routeMessagesToBackend(
    context: RenderContext<Unit, BleBackendState, BackendOutput>,
    workflowScope: CoroutineScope
  ) {
    // Route notify data to BLE backend
    context.onWorkerNoop(
      worker = stateMachine.events.data.asWorker(),
      key = "DataWorker"
    ) { data: ByteArray ->
      readerMessenger.send(BleBackendMessage.OnDataReceived(data))
    }

    // Route MTU to BLE backend
    context.onWorkerNoop(
      worker = stateMachine.events.mtu.asWorker(),
      key = "MtuWorker"
    ) { mtu: Int ->
      readerMessenger.send(BleBackendMessage.OnMtuReceived(mtu))
    }

    // Route BLE response messages to StateMachine
    context.onWorkerNoop(
      worker = readerMessenger.responses.asWorker(),
      key = "ResponsesWorker"
    ) { message: ReaderMessage.ReaderOutput ->
      when (message) {
        is BleBackendOutput.WriteToCharacteristic -> {
          // The write is issued directly from the response handler, with no coroutine.
          stateMachine.writeData(message.bleData)
        }
        is BleBackendOutput.ReadAckVector -> {
          // The read runs in a launched coroutine so the handler returns at once. Its result comes
          // back to the messenger as OnAckVectorReceived.
          workflowScope.launch {
            val ackVector = stateMachine.readAckVector()
            readerMessenger.send(
                BleBackendMessage.OnAckVectorReceived(ackVector)
            )
          }
        }
        is BleBackendOutput.ReadMtu -> {
          // The MTU read here reports through the same OnMtuReceived message that MTU events use.
          // Response types not matched above are ignored.
          workflowScope.launch {
            val mtu = stateMachine.readMtu()
            readerMessenger.send(
                BleBackendMessage.OnMtuReceived(mtu)
            )
          }
        }
      }
    }
  }

  // Runs the worker, passing each output to the handler without changing state.
  private inline fun <reified T> RenderContext<Unit, BleBackendState, BackendOutput>.onWorkerNoop(
    worker: Worker<T>,
    key: String,
    crossinline handler: (T) -> Unit
  ) {
    // Because the action is always noAction, these workers only cause side effects and never
    // change state or emit output.
    runningWorker(worker, key) { message ->
      handler(message)
      WorkflowAction.noAction()
    }
  }

  /**
   * Nothing is saved, so a restored session starts over from Initializing.
   */
  override fun snapshotState(state: BleBackendState): Snapshot? = null
}
