/*
 * Wraps a Bluetooth device in a coroutine API for opening an LE GATT connection, disconnecting
 * with a timeout and reading signal strength, with all work run on mainContext. One callback
 * broker, which is handed the onDisconnection deferred, reports GATT events back to these methods.
 * connectGatt must succeed first, because disconnecting and RSSI reads do nothing without the
 * stored gatt.
 */
package com.squareup.blecoroutines

import android.bluetooth.BluetoothDevice.TRANSPORT_LE
import android.bluetooth.BluetoothGatt
import android.content.Context
import com.squareup.cardreader.WirelessConnection
import com.squareup.tmn.TmnTimings
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.selects.select
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class RealConnectable(
  private val mainContext: CoroutineContext,
  private val wirelessConnection: WirelessConnection,
  private val tmnTimings: TmnTimings
) : Connectable {

  override val onDisconnection: CompletableDeferred<Int> = CompletableDeferred()

  private val callbackBroker =
    GattCallbackBroker(wirelessConnection.bluetoothDevice.address, onDisconnection)

  private var bluetoothGatt: BluetoothGatt? = null

  override suspend fun connectGatt(
    context: Context,
    autoConnect: Boolean
  ): Connection = withContext(mainContext) {
    // A second call fails once a gatt is stored, even after disconnecting, since bluetoothGatt is
    // not reset here.
    if (bluetoothGatt != null) {
      throw BleError(com.squareup.blecoroutines.Event.ALREADY_CONNECTING)
    }

    val gattCallback = DelegatingGattCallback(callbackBroker, tmnTimings)

    val gatt = wirelessConnection.bluetoothDevice.connectGatt(
        context, autoConnect, gattCallback, TRANSPORT_LE
    ) ?: throw BleError(com.squareup.blecoroutines.Event.CONNECTION_FAILED)
    bluetoothGatt = gatt

    // Whichever deferred completes first decides: a connection yields a RealConnection, while an
    // earlier disconnection throws CONNECTION_FAILED carrying its GATT status.
    select<RealConnection> {
      callbackBroker.onConnection.onAwait {
        RealConnection(gatt, callbackBroker, tmnTimings, wirelessConnection)
      }
      onDisconnection.onAwait { status ->
        throw BleError(com.squareup.blecoroutines.Event.CONNECTION_FAILED, gattStatus = status)
      }
    }
  }

  override suspend fun disconnectWithTimeout(timeoutMillis: Long): Int {
    return withContext(mainContext) {
      bluetoothGatt?.run {
        disconnect()
        return@withContext try {
          withTimeout(timeoutMillis) { onDisconnection.await() }
        } catch (ignored: CancellationException) {
          // On timeout, the deferred is completed with 0 so other waiters get a result too.
          onDisconnection.complete(0)
          0
        } finally {
          // close runs whether the wait finished or timed out.
          close()
        }
      }
      0
    }
  }

  override suspend fun readRssi(): Int? = withContext(mainContext) {
    bluetoothGatt?.apply {
      // The broker's RSSI channel is awaited only when the read request was accepted; otherwise,
      // or with no gatt, null is returned.
      if (readRemoteRssi()) {
        return@withContext callbackBroker.onReadRemoteRssi.receive()
      }
    }
    null
  }
}
