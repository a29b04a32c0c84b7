/*
 * Bridges a legacy-style BLE backend to StateMachineV2 in both directions. connect() subscribes to
 * the machine's event streams and only then starts the connection: data, MTU and
 * connection-interval updates go straight to the backend, while state changes become pairing
 * callbacks, Dipper events and log entries. On the first Disconnected state it drops every
 * subscription, destroys the card reader and may ask the factory for an auto-connect reader.
 * Backend calls for writes, reads and bond removal go to the machine, with read results fed back
 * to the backend. Two top-level helpers translate machine states and errors into the Dipper event
 * types.
 */
package com.squareup.cardreader.ble

import com.squareup.blecoroutines.Event
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.CardReaderFactory
import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.RealCardReaderListeners
import com.squareup.cardreader.WirelessConnection
import com.squareup.cardreader.ble.Error.SERVICE_CHARACTERISTIC_VERSION
import com.squareup.cardreader.ble.R12State.*
import com.squareup.dipper.events.BleConnectionState
import com.squareup.dipper.events.BleDevice
import com.squareup.dipper.events.BleErrorType
import com.squareup.dipper.events.BleErrorType.SERVICE_VERSION_INCOMPATIBLE
import com.squareup.dipper.events.BleErrorType.UNABLE_TO_CREATE_BOND
import com.squareup.dipper.events.BleErrorType.UNKNOWN_ERROR_TYPE
import com.squareup.dipper.events.DipperEvent
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import shadow.timber.log.Timber

/**
 * Implement the BleBackendLegacy.Listener API, forwarding
 * interactions with the legacy-style BleBackend to a StateMachineV2.
 */
internal class BleBackendListenerV2(
  private val bleConnectionStateMachineV2: StateMachineV2,
  private val bleBackend: BleBackendLegacy,
  private val cardReaderListeners: RealCardReaderListeners,
  private val wirelessConnection: WirelessConnection,
  private val cardReaderFactory: CardReaderFactory,
  private val cardReaderId: CardReaderId,
  private val bluetoothUtils: BluetoothUtils,
  private val autoConnect: Boolean
) : BleBackendLegacy.Listener {

  /**
   * Set only by disconnect() and never cleared here, so once it is set, every later Disconnected
   * state counts as requested.
   */
  private var disconnectRequested: Boolean = false

  /**
   * Holds every subscription made in connect(). It is disposed on the first Disconnected state,
   * and an RxJava CompositeDisposable disposes anything added after that at once, so one instance
   * serves a single connection.
   */
  private val disposable = CompositeDisposable()

  /** Runs the state machine's suspending reads; each reply is handed on from the thread it arrives on. */
  private val readScope = CoroutineScope(Dispatchers.Unconfined)

  /**
   * Built once from the connection's name and address and reused in every Dipper event this
   * listener publishes.
   */
  private val bleDevice =
    BleDevice(wirelessConnection.name, wirelessConnection.address)

  /**
   * Initiate a connection and subscribe to the state machine's events.
   */
  fun connect() {
    val device = wirelessConnection.bluetoothDevice
    // Only an informational event; the connection attempt below still goes ahead.
    if (bluetoothUtils.isConnectedBle(device)) {
      cardReaderListeners.publishDipperEvent(DipperEvent.BleAlreadyConnected(bleDevice))
    }
    disposable.add(
      bleConnectionStateMachineV2.events.connectionState
        .subscribe { state ->
          Timber.d("state: $state")
          when (state) {
            is ConnectionState.Connecting -> {
              cardReaderListeners.readerEventLogger.logBleConnectionEnqueued(
                wirelessConnection,
                wirelessConnection.address,
                BleConnectType.fromAutoConnect(state.autoconnect),
                state.toString()
              )
            }
            is ConnectionState.Connected -> {
              // Order here is the comms version, then reader initialization, then pairing-success
              // callbacks, then the success event.
              bleBackend.setCommsVersion(state.commsVersion)
              bleBackend.initializeCardReader()
              cardReaderListeners.blePairingListeners.forEach { listener ->
                listener.onPairingSuccess(wirelessConnection)
              }
              cardReaderListeners.publishDipperEvent(DipperEvent.BleConnectionSuccess(bleDevice))
            }
            is ConnectionState.Disconnected -> {
              // Snapshot taken once so that reconnectMode and the disconnect log see the same
              // value.
              val wasDisconnectRequested = disconnectRequested

              // Disposes this subscription too, so no further state, data or RSSI events from the
              // machine reach this listener.
              disposable.dispose()

              // A failure is reported only for errors before the connection was made. In pairing
              // mode (autoConnect false), a REMOVED_BOND error is skipped: no failure event and no
              // onPairingFailed.
              if (state.errorBeforeConnection && (autoConnect || state.connectionError?.connectionEvent != Error.REMOVED_BOND)) {
                val type = state.decodeErrorType()
                cardReaderListeners.publishDipperEvent(
                  DipperEvent.BleConnectionFailure(
                    bleDevice,
                    type,
                    1,
                    true,
                    state
                  )
                )
                cardReaderListeners.blePairingListeners.forEach { listener ->
                  listener.onPairingFailed(wirelessConnection, type)
                }
              }

              // A disconnect status of 19 tells the pairing listeners the reader force-unpaired
              // and logs it, independent of the failure branch above.
              if (state.disconnectStatus == 19) {
                cardReaderListeners.blePairingListeners.forEach { listener ->
                  listener.onReaderForceUnPair(wirelessConnection)
                }
                cardReaderListeners.readerEventLogger.logBleReaderForceUnpaired(
                  wirelessConnection
                )
              }

              // The reader for this id is destroyed before the reconnect decision, so any
              // auto-connect reader from the factory starts fresh.
              cardReaderFactory.destroy(cardReaderId)

              val mode = reconnectMode(wasDisconnectRequested, state)

              cardReaderListeners.readerEventLogger.logBleDisconnectedEvent(
                cardReaderId,
                wirelessConnection,
                state,
                wasDisconnectRequested,
                mode,
                null
              )

              if (mode.shouldReconnect) {
                cardReaderFactory.forBleAutoConnect(wirelessConnection)
              }
            }
          }
        }
    )
    disposable.add(bleConnectionStateMachineV2.events.data.subscribe { data -> bleBackend.onDataReceived(data) })
    disposable.add(bleConnectionStateMachineV2.events.mtu.subscribe { mtu -> bleBackend.onMtuReceived(mtu) })
    // scan without a seed passes the first state through without calling the lambda, so each log
    // entry pairs a new state with the one before it; the first state is never logged on its own.
    disposable.add(
      bleConnectionStateMachineV2.events.loggingState
        .map { it.toLegacyState() }
        .scan { oldState: BleConnectionState, newState: BleConnectionState ->
          cardReaderListeners.readerEventLogger.logBleConnectionStateChange(
            cardReaderId,
            null,
            wirelessConnection,
            newState,
            oldState,
            null
          )
          return@scan newState
        }
        .subscribe()
    )
    // Only Serial entries are logged; other DeviceInfo types are filtered out.
    disposable.add(
      bleConnectionStateMachineV2.events.deviceInfo
        .ofType(DeviceInfo.Serial::class.java)
        .subscribe { deviceInfo ->
          cardReaderListeners.readerEventLogger.logSerialNumberReceived(
            wirelessConnection,
            deviceInfo.serial
          )
        }
    )
    disposable.add(
      bleConnectionStateMachineV2.events.rssi.subscribe { newRssi ->
        cardReaderListeners.publishDipperEvent(DipperEvent.RssiReceived(bleDevice, newRssi))
      }
    )
    disposable.add(bleConnectionStateMachineV2.events.connectionInterval.subscribe { connectionInterval -> bleBackend.onConnectionIntervalReceived(connectionInterval) })

    // Runs after all subscriptions exist so that events emitted once connecting starts are not
    // missed.
    bleConnectionStateMachineV2.connect()
  }

  /**
   * Initiate a disconnect.
   */
  fun disconnect() {
    // Set before asking the machine to disconnect, so the Disconnected handler sees it and
    // reconnectMode yields REQUESTED_DISCONNECTION unless Bluetooth is off.
    disconnectRequested = true
    bleConnectionStateMachineV2.disconnect()
  }

  override fun writeData(data: ByteArray) {
    bleConnectionStateMachineV2.writeData(data)
  }

  override fun readAckVector() {
    // Fire-and-forget: the suspending read's result is delivered through onAckVectorReceived
    // rather than returned to the caller.
    readScope.launch { bleBackend.onAckVectorReceived(bleConnectionStateMachineV2.readAckVector()) }
  }

  override fun readMtu() {
    // Same pattern as readAckVector; the MTU read on request reaches the backend through the same
    // onMtuReceived used by the mtu stream.
    readScope.launch { bleBackend.onMtuReceived(bleConnectionStateMachineV2.readMtu()) }
  }

  override fun forgetBond() {
    bleConnectionStateMachineV2.forgetBond()
  }

  /**
   * The first matching case wins. For example, a requested disconnect with Bluetooth off reports
   * BLUETOOTH_DISABLED, and a pairing-mode failure before connection reports PAIRING_MODE even if
   * bonding also failed. Only the else branch passes true as the second argument; every other
   * branch passes just a reason.
   */
  private fun reconnectMode(
    disconnectRequested: Boolean,
    state: ConnectionState.Disconnected
  ) = when {
    !bluetoothUtils.isEnabled() -> ReconnectMode(NoReconnectReason.BLUETOOTH_DISABLED)
    disconnectRequested -> ReconnectMode(NoReconnectReason.REQUESTED_DISCONNECTION)
    (!autoConnect && state.connectionError?.connectionEvent != Error.REMOVED_BOND && state.errorBeforeConnection) -> ReconnectMode(
      NoReconnectReason.PAIRING_MODE
    )
    state.bleError?.event == Event.CREATE_BOND_FAILED -> ReconnectMode(NoReconnectReason.ERROR_BONDING)
    (state.connectionError?.connectionEvent == Error.SERVICE_CHARACTERISTIC_VERSION) ->
      ReconnectMode(NoReconnectReason.SERVICE_VERSION)
    else -> ReconnectMode(null, true)
  }
}

private const val CONNECTION_TERMINATED_BY_READER = 19

/**
 * Translate the [R12State] to the [BleConnectionState] that's used in Dipper events.
 */
internal fun R12State.toLegacyState(): BleConnectionState {
  // The when has no else branch, so it must name every R12State value; a new value will not
  // compile until it is mapped here. Each value maps to the BleConnectionState of the same name.
  return when (this) {
    CREATED -> BleConnectionState.CREATED
    WAITING_FOR_CONNECTION_TO_READER -> BleConnectionState.WAITING_FOR_CONNECTION_TO_READER
    WAITING_FOR_SERVICE_DISCOVERY -> BleConnectionState.WAITING_FOR_SERVICE_DISCOVERY
    WAITING_FOR_SERVICE_CHARACTERISTIC_VERSION ->
      BleConnectionState.WAITING_FOR_SERVICE_CHARACTERISTIC_VERSION
    WAITING_FOR_SERIAL_NUMBER -> BleConnectionState.WAITING_FOR_SERIAL_NUMBER
    WAITING_FOR_HARDWARE_REVISION_IDENTIFIER ->
      BleConnectionState.WAITING_FOR_HARDWARE_REVISION_IDENTIFIER
    WAITING_FOR_BOND_STATUS_FROM_READER -> BleConnectionState.WAITING_FOR_BOND_STATUS_FROM_READER
    WAITING_FOR_REMOVE_BOND -> BleConnectionState.WAITING_FOR_REMOVE_BOND
    WAITING_FOR_BOND -> BleConnectionState.WAITING_FOR_BOND
    WAITING_FOR_MTU_REQUEST -> BleConnectionState.WAITING_FOR_MTU_REQUEST
    WAITING_FOR_CONNECTION_CONTROL -> BleConnectionState.WAITING_FOR_CONNECTION_CONTROL
    WAITING_FOR_COMMS_VERSION -> BleConnectionState.WAITING_FOR_COMMS_VERSION
    WAITING_FOR_MTU_NOTIFICATIONS -> BleConnectionState.WAITING_FOR_MTU_NOTIFICATIONS
    WAITING_FOR_DATA_NOTIFICATIONS -> BleConnectionState.WAITING_FOR_DATA_NOTIFICATIONS
    READY -> BleConnectionState.READY
    WAITING_FOR_DISCONNECTION -> BleConnectionState.WAITING_FOR_DISCONNECTION
    DISCONNECTED -> BleConnectionState.DISCONNECTED
    WAITING_FOR_APP_FOREGROUNDED -> BleConnectionState.WAITING_FOR_APP_FOREGROUNDED
    WAITING_FOR_ANOTHER_PROCESS_TO_DISCONNECT ->
      BleConnectionState.WAITING_FOR_ANOTHER_PROCESS_TO_DISCONNECT
    WAITING_FOR_DISCONNECTION_REQUESTED_BY_ANOTHER_APP ->
      BleConnectionState.WAITING_FOR_DISCONNECTION_REQUESTED_BY_ANOTHER_APP
    BLE_LOCK_BROADCAST_TIMED_OUT -> BleConnectionState.BLE_LOCK_BROADCAST_TIMED_OUT
  }
}

/**
 * Translate the Disconnected state to a [BleErrorType] representing the error.
 */
internal fun ConnectionState.Disconnected.decodeErrorType(): BleErrorType =
  when {
    // Checked in order: a service-version error wins over a TIMEOUT or bond failure in the same
    // state, and a state with neither kind of error maps to UNKNOWN_ERROR_TYPE.
    connectionError?.connectionEvent == SERVICE_CHARACTERISTIC_VERSION ->
      SERVICE_VERSION_INCOMPATIBLE
    bleError?.event == Event.TIMEOUT -> BleErrorType.TIMEOUT
    bleError?.event == Event.CREATE_BOND_FAILED -> UNABLE_TO_CREATE_BOND
    else -> UNKNOWN_ERROR_TYPE
  }
