/*
 * Builds a BleConnectionStateMachineV2, returned as StateMachineV2, and gives it a fresh
 * RealConnectionEvents bound to the given main thread so its events publish there. Both builders
 * pass the same inputs, except that the test variant also forwards Timeouts.
 */
package com.squareup.cardreader.ble

import android.content.Context
import com.squareup.blecoroutines.Connectable
import com.squareup.cardreader.ble.lock.BleLock
import com.squareup.thread.executor.MainThread
import kotlin.coroutines.CoroutineContext

object Factory {
  @JvmStatic
  fun create(
    context: Context,
    macAddress: String,
    autoConnect: Boolean,
    mainThread: MainThread,
    backgroundContext: CoroutineContext,
    connectable: Connectable,
    bleLock: BleLock,
  ): StateMachineV2 {
    // Timeouts is omitted here, so the constructor's default applies. Each call makes its own
    // RealConnectionEvents, so two machines never share event relays.
    return BleConnectionStateMachineV2(
      context,
      macAddress,
      RealConnectionEvents(mainThread),
      autoConnect,
      backgroundContext,
      connectable,
      bleLock = bleLock
    )
  }

  /**
   * Same as [create], but lets tests supply their own timeouts.
   */
  @JvmStatic
  fun createForTests(
    context: Context,
    macAddress: String,
    autoConnect: Boolean,
    mainThread: MainThread,
    timeouts: Timeouts,
    connectable: Connectable,
    bleLock: BleLock,
    backgroundContext: CoroutineContext
  ): StateMachineV2 {
    // Timeouts goes in by position right after connectable, so this argument order must follow the
    // constructor's.
    return BleConnectionStateMachineV2(
      context,
      macAddress,
      RealConnectionEvents(mainThread),
      autoConnect,
      backgroundContext,
      connectable,
      timeouts,
      bleLock = bleLock
    )
  }
}
