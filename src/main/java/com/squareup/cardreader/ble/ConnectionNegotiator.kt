package com.squareup.cardreader.ble

import android.content.Context

import com.squareup.blecoroutines.BleError
import com.squareup.blecoroutines.Connection

/**
 * Defines a component that manages BLE connection negotiation.
 */
interface ConnectionNegotiator {

  /**
   * Uses the Gatt connection to negotiate the connection with the reader.
   *
   * @throws [ConnectionError] upon failure.
   * @return [NegotiatedConnection] upon success.
   */
  @Throws(BleError::class, ConnectionError::class)
  suspend fun negotiateConnection(
    events: RealConnectionEvents,
    connection: Connection,
    context: Context,
    timeouts: Timeouts
  ): NegotiatedConnection
}
