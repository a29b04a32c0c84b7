/*
 * Satisfies BleLock by returning at once and ignoring every argument, so no other app is asked to
 * release the reader; Dagger injects it through its constructor.
 */
package com.squareup.cardreader.ble.lock

import com.squareup.blecoroutines.Connectable
import com.squareup.cardreader.ble.RealConnectionEvents
import com.squareup.cardreader.ble.Timeouts
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Noop implementation of [BleLock].
 */
class NoOpBleLock @Inject constructor() : BleLock {
  override suspend fun requestConnectToDevice(
    macAddress: String,
    events: RealConnectionEvents,
    connectable: Connectable,
    scope: CoroutineScope,
    executionEnv: Timeouts
  ) {
    // noop
  }
}
