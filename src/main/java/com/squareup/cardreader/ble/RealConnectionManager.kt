package com.squareup.cardreader.ble

import com.squareup.blecoroutines.BleError
import com.squareup.blecoroutines.Connection
import com.squareup.blecoroutines.Event
import com.squareup.blecoroutines.asUint16
import com.squareup.blecoroutines.asUint8
import com.squareup.blecoroutines.withValue
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeout

/**
 * Manages an active BLE connection, serializing operations through a single coroutine.
 */
class RealConnectionManager : ConnectionManager {
    /**
     * Runs the event loop for [connection]: MTU and data notifications from [negotiatedConnection]
     * are published to [events], and messages from [sendMessageChannel] are executed against the
     * connection one at a time, each bounded by the default timeout of [executionEnv].
     * A disconnection ends the loop by throwing a [BleError].
     */
    override suspend fun manageConnection(connection: Connection, negotiatedConnection: NegotiatedConnection, events: RealConnectionEvents, sendMessageChannel: Channel<SendMessage>, executionEnv: Timeouts) {
        // Characteristic references are looked up once, outside the loop.
        val dataWriteCharacteristic = connection.findCharacteristic(R12Gatt.UUID_LCR_SERVICE, R12Gatt.UUID_CHARACTERISTIC_WRITE_DATA)
        val controlCharacteristic = connection.findCharacteristic(R12Gatt.UUID_LCR_SERVICE, R12Gatt.UUID_CHARACTERISTIC_CONNECTION_CONTROL)

        do {
            // Every branch that returns yields true and a disconnection throws, so the loop ends
            // only by an exception or by cancellation of the calling coroutine.
            val keepAlive = select<Boolean> {
                // A disconnection stops the event loop and passes the status on to the caller.
                connection.onDisconnection.onAwait {
                    throw BleError(Event.DISCONNECTED, gattStatus = it)
                }
                negotiatedConnection.mtuChannel.onReceive {
                    // The MTU notification is published as an unsigned 8-bit value, the same width
                    // used for a requested MTU read.
                    events.publishMtu(it.asUint8())
                    true
                }
                negotiatedConnection.dataChannel.onReceive {
                    events.publishData(it.value)
                    true
                }
                // Each message is handled inside the select branch, so no MTU or data notification
                // and no disconnection is observed until its write or read finishes or its timeout
                // fires.
                sendMessageChannel.onReceive {
                    when (it) {
                        is SendMessage.WriteData -> withTimeout(executionEnv.defaultTimeoutMs) {
                            connection.writeCharacteristic(dataWriteCharacteristic.withValue(it.data))
                        }
                        is SendMessage.ReadAckVector -> {
                            val result = withTimeout(executionEnv.defaultTimeoutMs) {
                                connection.readLcrCharacteristic(R12Gatt.UUID_CHARACTERISTIC_READ_ACK_VECTOR).asUint16()
                            }
                            // The caller's deferred is completed only after a successful read; if
                            // the read times out or throws, the deferred is left uncompleted here.
                            it.result.complete(result)
                        }
                        is SendMessage.ReadMtu -> {
                            val result = withTimeout(executionEnv.defaultTimeoutMs) {
                                connection.readLcrCharacteristic(R12Gatt.UUID_CHARACTERISTIC_READ_MTU).asUint8()
                            }
                            it.result.complete(result)
                        }
                        is SendMessage.ForgetBond -> {
                            // Forget-bond is sent as a write to the connection-control
                            // characteristic, not the data characteristic.
                            withTimeout(executionEnv.defaultTimeoutMs) {
                                connection.writeCharacteristic(
                                    controlCharacteristic.withValue(
                                        R12Gatt.ConnectionControlCommands.FORGET_BOND.value()
                                    )
                                )
                            }
                        }
                        is SendMessage.ReadConnInterval -> {
                            val connInterval = withTimeout(executionEnv.defaultTimeoutMs) {
                                connection.readLcrCharacteristic(R12Gatt.UUID_CHARACTERISTIC_READ_CONN_INTERVAL)
                                    .asUint16()
                            }
                            // The non-null assertion throws if the converted interval is null,
                            // which also ends the event loop.
                            events.publishConnectionInterval(connInterval!!)
                        }
                    }
                    true
                }
            }
        } while (keepAlive)
    }
}
