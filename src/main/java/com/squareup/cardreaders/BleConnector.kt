/*
 * Runs one BLE card reader connection as a workflow. It first waits until Bluetooth is on and
 * permission is granted, then builds a state machine and, if the props ask for it, connects and
 * moves to a waiting state. While waiting, it follows the reader's internal stage and its
 * connection state, emitting connecting output, reading the hardware revision once bonding starts,
 * and moving on to connected or handling a disconnect. Every state that holds a connection shares
 * the same side effects: logging, teardown of the state machine, disconnecting when Bluetooth
 * turns off, and disconnecting on outside requests. No snapshot is saved, so a restore always
 * starts again at the Bluetooth check.
 */
package com.squareup.cardreaders

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.btscan.BleCardreaderScanner
import com.squareup.btscan.BluetoothStatusStream
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.ble.ConnectionEvents
import com.squareup.cardreader.ble.ConnectionState
import com.squareup.cardreader.ble.DeviceInfo
import com.squareup.cardreader.ble.R12State
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.cdx.analytics.CardreaderAnalytics
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.coroutines.util.asFlow
import com.squareup.util.exhaustive
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import logcat.LogPriority
import logcat.logcat
import java.util.Locale

/**
 * Serves as both the connector API and the workflow that renders connection status; the update
 * actions and logging helpers receive this instance as their connector.
 */
class BleConnector(
  internal val cardreaderIdentifier: BleCardreaderIdentifier,
  private val stateMachineFactory: StateMachineFactory,
  private val bluetoothStatusStream: BluetoothStatusStream,
  internal val bleBackendWorkflowFactoryFactory: BleBackendWorkflowFactoryFactory,
  private val logger: StateLogger,
  private val bleStateLogger: StateLogger,
  internal val cardreadersEventLogger: CardreadersEventLogger,
  private val bluetoothUtils: BluetoothUtils,
  internal val bleCardreaderScanner: BleCardreaderScanner,
  private val cardreaderAnalyticsLogger: CardreaderAnalyticsLogger
) : CardreaderConnector, StatefulWorkflow<
    CardreaderConnectorProps,
    State,
    CardreaderConnectionStatus,
    Unit
    >() {

  // A PublishRelay keeps nothing for late subscribers, so a request made while no HasConnection
  // state is rendering, and so no worker is subscribed, has no effect.
  private val disconnectionRequests = PublishRelay.create<Unit>()

  override fun disconnect() {
    // Only signals the request; render calls the state machine's disconnect when the relay worker
    // receives it.
    disconnectionRequests.accept(Unit)
  }

  override fun initialState(
    props: CardreaderConnectorProps,
    snapshot: Snapshot?
  ): State {
    logcat("BleConnector") { "initialState" }

    // Every start, including a restore, begins at the Bluetooth check with firstTime set;
    // firstTime later decides whether the state machine auto-connects.
    return State.CheckingBluetoothState(
        firstTime = true
    )
  }

  // Each of the four effects has its own fixed key, so all run at the same time and stay alive
  // while render keeps asking for them under the same keys.
  private fun renderStateMachineLoggingEffects(
    context: RenderContext<CardreaderConnectorProps, State, CardreaderConnectionStatus>,
    events: ConnectionEvents,
    cardreaderConnectionId: CardreaderConnectionId
  ) {
    context.runningSideEffect("logging-ble-state-changed-effect") {
      logBleConnectionStates(
          events = events,
          connector = this@BleConnector,
          id = cardreaderConnectionId,
      )
    }

    context.runningSideEffect("logging-rssi-side-effect") {
      logRssi(
          events = events,
          connector = this@BleConnector
      )
    }

    context.runningSideEffect("logging-serial-number-effect") {
      logSerialNumbers(
          events = events,
          connector = this@BleConnector
      )
    }

    context.runningSideEffect("logging-connection-interval-effect") {
      logConnectionIntervals(
          connectionEvents = events,
          bleConnector = this@BleConnector
      )
    }
  }

  override fun render(
    renderProps: CardreaderConnectorProps,
    renderState: State,
    context: RenderContext<CardreaderConnectorProps, State, CardreaderConnectionStatus>
  ) {
    // Called on every render, not only when the state changes.
    logger.onRendered(renderState)
    // This first when covers behaviour shared by every HasConnection subtype; the second when
    // below adds the work specific to each state.
    when (renderState) {
      is State.HasConnection -> {
        val stateMachine = renderState.stateMachine
        renderStateMachineLoggingEffects(
            context,
            stateMachine.events,
            renderProps.cardreaderConnectionId
        )

        // Tears the state machine down once this connection is no longer rendered.
        context.runningWorker(
            object : LifecycleWorker() {
              override fun onStopped() {
                stateMachine.disconnect()
              }
            }
        )

        // A true status is ignored because a connection already exists; only a change to false
        // tears it down through DisconnectAndDisableBluetoothUpdate.
        context.runningWorker(
            bluetoothStatusStream.latest().asWorker(),
            handler = { enabled: Boolean ->
              when {
                !enabled -> safeAction("BleConnector.kt:177") { currentState: State.HasConnection ->
                  DisconnectAndDisableBluetoothUpdate(stateMachine)(this, currentState)
                }
                else -> noAction()
              }
            }
        )

        // BUFFER keeps requests that arrive in quick succession instead of dropping them; the
        // handler returns noAction, so no state change happens here and any change comes from the
        // state machine's own updates.
        context.runningWorker(
            disconnectionRequests.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker()
        ) {
          logcat("BleConnector", LogPriority.INFO) { "Disconnecting from request" }
          stateMachine.disconnect()
          noAction()
        }
      }

      is State.CheckingBluetoothState -> Unit
    }.exhaustive

    // The combined flow emits only after both sources have produced a value, and
    // distinctUntilChanged stops a repeated true from building a second state machine; a new
    // workerKey restarts the worker.
    when (renderState) {
      is State.CheckingBluetoothState -> {

        // Combines the bluetooth status with the permission state and only reacts
        // when the combined result changes.
        context.runningWorker(
            worker = combine(
                bluetoothStatusStream.latest(),
                bluetoothUtils.permissionState.asFlow()
            ) { bluetoothEnabled, permissionGranted -> bluetoothEnabled && permissionGranted }
                .distinctUntilChanged()
                .asWorker(),
            key = renderState.workerKey,
            handler = { bluetoothEnabled: Boolean ->
              when {
                bluetoothEnabled -> {
                  // Auto-connect is turned off only on the first check of a discovered reader,
                  // e.g. firstTime=true and isDiscovered=true gives false, while firstTime=false
                  // or isDiscovered=false gives true.
                  val stateMachine = stateMachineFactory.create(
                      cardreaderIdentifier = cardreaderIdentifier,
                      autoConnect = !renderState.firstTime || !cardreaderIdentifier.isDiscovered
                  )
                  if (renderProps.shouldConnect) {
                    stateMachine.connect()
                    // Read from this render's state before the action runs, so the action carries
                    // the value seen when the status arrived.
                    val wasDisconnected = renderState.wasDisconnected
                    action("BleConnector.kt:224") {
                      WaitingForConnectionUpdate(stateMachine, wasDisconnected, this@BleConnector)(this)
                    }
                  } else {
                    // Without shouldConnect the state stays in the Bluetooth check and only clears
                    // firstTime.
                    action("BleConnector.kt:239") {
                      state = renderState.copy(firstTime = false)
                    }
                  }
                }
                // If Bluetooth or permission is missing at the first check, firstTime is cleared
                // so a later enable connects with autoConnect=true, e.g. off then on gives
                // autoConnect=true whether or not the reader was discovered.
                renderState.firstTime -> {
                  val wasDisconnected = renderState.wasDisconnected
                  action("BleConnector.kt:250") {
                    state = State.CheckingBluetoothState(firstTime = false, wasDisconnected = wasDisconnected)
                  }
                }
                else -> noAction()
              }
            }
        )
      }
      is State.HasConnection.WaitingForConnection -> {
        context.runningWorker(
            worker = renderState.loggingStateWorker,
            handler = { loggingState ->
              bleStateLogger.onRendered(loggingState)
              when (loggingState) {
                // The early stages and the MTU stage both report connecting output; the
                // bond-status stage applies a different update, and every other stage is only
                // logged.
                R12State.CREATED, R12State.WAITING_FOR_CONNECTION_TO_READER ->
                  action("BleConnector.kt:269", ConnectingOutputUpdate)
                R12State.WAITING_FOR_MTU_REQUEST ->
                  action("BleConnector.kt:275", ConnectingOutputUpdate)
                R12State.WAITING_FOR_BOND_STATUS_FROM_READER ->
                  action("BleConnector.kt:283", CopyWaitingForConnectionUpdate)
                else -> noAction()
              }
            }
        )

        // Runs only while waitingForBond is set, and take(1) means only the first
        // HardwareRevisionId reaches ConnectingWithHardwareIdUpdate.
        if (renderState.waitingForBond) {
          context.runningWorker(
              renderState.stateMachine.events.deviceInfo
                  .ofType(DeviceInfo.HardwareRevisionId::class.java)
                  .take(1)
                  .toFlowable(BackpressureStrategy.BUFFER)
                  .asFlow()
                  .asWorker()
          ) {
            action("BleConnector.kt:299") {
              ConnectingWithHardwareIdUpdate(it)(this)
            }
          }
        }

        // Connected and Disconnected move the state through their updates, while Connecting only
        // logs.
        context.runningWorker(renderState.stateWorker) { connectionState ->
          logcat("BleConnector", LogPriority.INFO) {
            String.format(Locale.US, "connectionState: %s", connectionState)
          }
          when (connectionState) {
            is ConnectionState.Connected ->
              safeAction("BleConnector.kt:314") { currentState: State.HasConnection.WaitingForConnection ->
                ConnectedUpdate(this@BleConnector, connectionState)(this, currentState)
              }
            is ConnectionState.Disconnected ->
              safeAction("BleConnector.kt:329") { currentState: State.HasConnection.WaitingForConnection ->
                BleDisconnectUpdate(this@BleConnector, connectionState)(this, currentState)
              }
            is ConnectionState.Connecting -> action("BleConnector.kt:346") {
              LogBleConnecting(this@BleConnector, connectionState)(this)
            }
          }
        }

        // The worker is optional per state; when present, each result is either sent to analytics
        // with the reader's analytics name or logged as missing.
        if (renderState.sideChannelScannerWorker != null) {
          context.runningWorker(renderState.sideChannelScannerWorker) {
            it?.let { sideChannelInfo ->
              logcat(LogPriority.INFO) { "Got BLE side channel information: $sideChannelInfo" }
              cardreaderAnalyticsLogger.logBleSideChannelScanResult(
                  eventAnalytics = CardreaderAnalytics.BleSideChannelAnalytics(
                      identifier = cardreaderIdentifier.analyticsName(),
                      lastBondingFailureCode = it.lastBondingFailureCode,
                      lastDisconnectReasonCode = it.lastDisconnectReasonCode,
                      bleDiagnosticStatusCode = it.bleDiagnosticStatusCode,
                      coreDumpPresent = it.coreDumpPresent,
                      sessionTraceId = it.connectionSessionTraceId
                  )
              )
            } ?: logcat(LogPriority.INFO) { "No BLE side channel information found" }
            // There's no state change or action to take here. We just log what we get.
            noAction()
          }
        }
      }

      is State.HasConnection.Connected -> {
        // Once connected, only a reported disconnect matters; every other connection state is
        // ignored.
        context.runningWorker(renderState.stateWorker) { connectionState ->
          logcat("BleConnector", LogPriority.INFO) {
            String.format(Locale.US, "connectionState: %s", connectionState)
          }
          when (connectionState) {
            is ConnectionState.Disconnected ->
              safeAction("BleConnector.kt:390") { currentState: State.HasConnection.Connected ->
                BleDisconnectReportedUpdate(this@BleConnector, connectionState)(this, currentState)
              }
            else -> noAction()
          }

        }
      }
    }
  }

  // Returning null means a restored workflow always starts from initialState, with no connection.
  override fun snapshotState(state: State): Snapshot? {
    return null
  }
}
