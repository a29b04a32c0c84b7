/*
 * Launches a coroutine that logs the serial number of each Serial device-info event under the
 * connector's reader identifier. It returns the Job so the caller can cancel it.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.ConnectionEvents
import com.squareup.cardreader.ble.DeviceInfo
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow

internal fun CoroutineScope.logSerialNumbers(
  events: ConnectionEvents,
  connector: BleConnector
) = launch {
  // ofType drops the other DeviceInfo kinds and casts the rest, which gives access to
  // event.serial.
  events.deviceInfo
    .ofType(DeviceInfo.Serial::class.java)
    .toFlowable(BackpressureStrategy.BUFFER)
    .asFlow()
    .collect { event ->
      connector.cardreadersEventLogger.logSerialNumber(
        connector.cardreaderIdentifier,
        event.serial
      )
    }
}
