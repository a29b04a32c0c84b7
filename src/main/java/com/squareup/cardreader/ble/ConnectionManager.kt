package com.squareup.cardreader.ble

import com.squareup.blecoroutines.BleError
import com.squareup.blecoroutines.Connection

import kotlinx.coroutines.channels.Channel

/**
 * Defines a component that manages a BLE connection after successful negotiation.
 */
interface ConnectionManager {

  /**
   * Implements the main loop that manages a BLE connection after successful negotiation.
   */
  @Throws(BleError::class)
  suspend fun manageConnection(
    connection: Connection,
    negotiatedConnection: NegotiatedConnection,
    events: RealConnectionEvents,
    sendMessageChannel: Channel<SendMessage>,
    executionEnv: Timeouts,
  )
}
