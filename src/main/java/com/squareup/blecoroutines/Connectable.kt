package com.squareup.blecoroutines

import android.content.Context
import kotlinx.coroutines.CompletableDeferred

/**
 * Stands for a device before it is connected; connectGatt yields the Connection that carries out
 * the GATT operations.
 */
interface Connectable {

  /**
   * Will be completed with a [BluetoothGatt] status code when the connection is lost.
   */
  val onDisconnection: CompletableDeferred<Int>

  /**
   * Asynchronously creates a connection to this Connectable and waits until
   * service discovery is completed.
   * This suspends until the connection has been established and service discovery is completed
   * or fails with an exception.
   * @throws BleError
   */
  suspend fun connectGatt(
    context: Context,
    autoConnect: Boolean
  ): Connection

  /**
   * Disconnects and closes a GATT client within a timeout.
   *
   * [onDisconnection] will be completed when [BluetoothGatt.disconnect] is called.
   *
   * @param timeoutMillis
   * @throws [TimeoutCancellationException] if timed out or completed normally but with cancelled coroutine context.
   */
  suspend fun disconnectWithTimeout(timeoutMillis: Long): Int

  /**
   * Performs a remote read on the currently connected Gatt instance.
   */
  suspend fun readRssi(): Int?
}
