package com.squareup.cardreaders

import com.squareup.cardreader.ble.ConnectionState
import com.squareup.cardreader.ble.R12State
import com.squareup.cardreader.ble.StateMachineV2
import com.squareup.workflow1.Worker
import java.util.UUID

/**
 * States of the card reader connection workflow.
 */
sealed class State {

  /**
   * In this state, we have a connection to a Bluetooth device.
   */
  sealed class HasConnection : State() {

    /** Worker for monitoring the connection to the card reader. */
    abstract val stateWorker: Worker<ConnectionState>

    /** Low-level state machine for the Bluetooth connection. */
    abstract val stateMachine: StateMachineV2

    /**
     * Set once the flag has been raised through withBluetoothDisabled; both subclasses default it
     * to false, so a new connection state starts without it.
     */
    abstract val bluetoothWasDisabled: Boolean

    /**
     * Returns a copy of the same subclass with bluetoothWasDisabled set to true; every other field
     * is carried over unchanged.
     */
    abstract fun withBluetoothDisabled(): HasConnection

    /** The card reader is connected. */
    data class Connected(
      override val stateMachine: StateMachineV2,
      override val stateWorker: Worker<ConnectionState>,
      override val bluetoothWasDisabled: Boolean = false
    ) : HasConnection() {
      /**
       * Narrows the return type to Connected, so callers keep the concrete state without a cast.
       */
      override fun withBluetoothDisabled(): Connected =
        copy(bluetoothWasDisabled = true)
    }

    /**
     * The connection to the card reader is not fully established yet.
     */
    data class WaitingForConnection(
      override val stateMachine: StateMachineV2,
      override val stateWorker: Worker<ConnectionState>,
      val loggingStateWorker: Worker<R12State>,
      override val bluetoothWasDisabled: Boolean = false,
      val waitingForBond: Boolean = false,
      val sideChannelScannerWorker: BleSideChannelScannerWorker? = null
    ) : HasConnection() {
      /**
       * Keeps loggingStateWorker, waitingForBond and sideChannelScannerWorker as they were,
       * changing only the flag.
       */
      override fun withBluetoothDisabled(): WaitingForConnection =
        copy(bluetoothWasDisabled = true)
    }
  }

  /** Here the workflow is checking if Bluetooth is available. */
  data class CheckingBluetoothState(
    val firstTime: Boolean,
    val workerKey: String = UUID.randomUUID().toString(),
    val wasDisconnected: Boolean = false
  ) : State()
}
