/*
 * Models card reader analytics events as a closed family of data classes, one per reader
 * occurrence such as connection changes, serial number or firmware log. Each subclass carries its
 * own fields and passes a fixed event name to the shared base, which also receives the reader
 * stream name.
 */
package com.squareup.sdk.mobilepayments.logging

import com.squareup.cardreader.ble.ConnectionState
import com.squareup.eventstream.v1.EventStream
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * Every subclass passes one of the private name constants as value, and the base always gets
 * EventStream.Name.READER, so all these events share that stream.
 */
sealed class MobilePaymentsSdkCardreaderEvent(
    value: String
) : MobilePaymentsSdkEs1Event(
    value,
    EventStream.Name.READER
) {
    /**
     * The old and new states are plain strings here, unlike BleDisconnected, which keeps a typed
     * ConnectionState.Disconnected.
     */
    data class BleConnectionStateChange(
        val cardreaderConnectionId: Int,
        val cardreaderIdentifier: String,
        val oldState: String,
        val newState: String
    ) : MobilePaymentsSdkCardreaderEvent(BLE_CONNECTION_STATE_CHANGE)

    data class BleConnecting(
        val cardreaderIdentifier: String,
        val autoConnect: Boolean
    ) : MobilePaymentsSdkCardreaderEvent(BLE_CONNECTING)

    data class BleDisconnected(
        val cardreaderConnectionId: Int,
        val cardreaderIdentifier: String,
        val disconnectedState: ConnectionState.Disconnected,
        val errorBeforeConnection: Boolean
    ) : MobilePaymentsSdkCardreaderEvent(BLE_DISCONNECTED)

    data class BleConnectionSuccess(
        val cardreaderIdentifier: String
    ) : MobilePaymentsSdkCardreaderEvent(BLE_CONNECTION_SUCCESS)

    data class ConnectionInterval(
        val cardreaderIdentifier: String,
        val connectionInterval: Int
    ) : MobilePaymentsSdkCardreaderEvent(CONNECTION_INTERVAL)

    data class SerialNumber(
        val cardreaderIdentifier: String,
        val serial: String
    ) : MobilePaymentsSdkCardreaderEvent(SERIAL_NUMBER)

    data class FirmwareEventLog(
        val cardreaderIdentifier: String,
        val eventLogReceived: String
    ) : MobilePaymentsSdkCardreaderEvent(FIRMWARE_EVENT_LOG)

    /**
     * These constants are private, so outside code can only pick an event name by building one of
     * the subclasses above.
     */
    companion object {
        private const val BLE_CONNECTION_STATE_CHANGE = "Ble Connection State Change"
        private const val BLE_CONNECTING = "Ble Connecting"
        private const val BLE_DISCONNECTED = "Ble Disconnected"
        private const val BLE_CONNECTION_SUCCESS = "Ble Connection Success"
        private const val CONNECTION_INTERVAL = "Connection Interval"
        private const val SERIAL_NUMBER = "Serial Number"
        private const val FIRMWARE_EVENT_LOG = "Firmware Event Log"
    }
}
