/*
 * Declares the suspend hook a BLE connection calls with the reader's MAC address, events,
 * connectable, scope and timeouts before it connects.
 */
package com.squareup.cardreader.ble.lock

import com.squareup.blecoroutines.Connectable
import com.squareup.cardreader.ble.RealConnectionEvents
import com.squareup.cardreader.ble.Timeouts
import kotlinx.coroutines.CoroutineScope

/**
 * Lock around connecting to a BLE reader.
 */
interface BleLock {
  suspend fun requestConnectToDevice(
    macAddress: String,
    events: RealConnectionEvents,
    connectable: Connectable,
    scope: CoroutineScope,
    executionEnv: Timeouts
  )
}
