/*
 * Runs one BLE reader connection: it waits for the BLE lock, connects GATT, negotiates, and hands
 * the link to the connection manager until it ends, then disconnects and publishes a Disconnected
 * state. Progress is reported through events. Callers queue writes and reads on sendChannel, and
 * that channel is passed to manageConnection. Reads suspend on a CompletableDeferred until the
 * receiver of the message completes it. connect launches connectBlocking in the scope. disconnect
 * completes disconnectRequested, disconnects and then cancels the scope.
 */
package com.squareup.cardreader.ble

import android.content.Context
import com.squareup.blecoroutines.BleError
import com.squareup.blecoroutines.Connectable
import com.squareup.blecoroutines.Connection
import com.squareup.blecoroutines.Event
import com.squareup.cardreader.ble.lock.BleLock
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import logcat.LogPriority
import logcat.logcat

class BleConnectionStateMachineV2(
  private val context: Context,
  internal val macAddress: String,
  override val events: RealConnectionEvents,
  private val autoConnect: Boolean,
  private val backgroundContext: CoroutineContext,
  internal val connectable: Connectable,
  internal val executionEnv: Timeouts = Timeouts(),
  private val negotiator: ConnectionNegotiator = RealConnectionNegotiator(),
  private val connectionManager: ConnectionManager = RealConnectionManager(),
  internal val bleLock: BleLock,
) : StateMachineV2 {
  /**
   * Unlimited capacity means trySend never fails for lack of buffer space, so messages sent before
   * the link is up simply wait in the channel.
   */
  private val sendChannel = Channel<SendMessage>(Channel.UNLIMITED)
  internal val scope = CoroutineScope(backgroundContext)
  /**
   * Completed by disconnect; connectBlocking races it against lock acquisition so a pending lock
   * wait can be abandoned.
   */
  private val disconnectRequested: CompletableDeferred<Unit> = CompletableDeferred<Unit>()

  init {
    events.publishLoggingState(R12State.CREATED)
  }

  override fun writeData(data: ByteArray) {
    sendChannel.trySend(SendMessage.WriteData(data))
  }

  override suspend fun readAckVector(): Int = withContext(backgroundContext) {
    // Nothing here bounds this wait; it lasts until the receiver completes the deferred or the
    // caller is cancelled.
    CompletableDeferred<Int>().also { sendChannel.send(SendMessage.ReadAckVector(it)) }.await()
  }

  override suspend fun readMtu(): Int = withContext(backgroundContext) {
    CompletableDeferred<Int>().also { sendChannel.send(SendMessage.ReadMtu(it)) }.await()
  }

  override fun forgetBond() {
    sendChannel.trySend(SendMessage.ForgetBond())
  }

  override fun connect() {
    scope.launch {
      connectBlocking()
    }
  }

  override fun disconnect() {
    scope.launch {
      disconnectRequested.complete(Unit)
      // The disconnect runs before scope.cancel so it is not cut short by its own scope being
      // cancelled.
      connectable.disconnectWithTimeout(executionEnv.disconnectionTimeoutMs)
      scope.cancel()
    }
  }

  /**
   * Waits one rssiPeriodMs, then queues a single ReadConnInterval request.
   */
  private suspend fun readConnectionIntervalAfterDelay(): Deferred<Unit> {
    return scope.async {
      try {
        delay(executionEnv.rssiPeriodMs)
        sendChannel.send(SendMessage.ReadConnInterval())
      } catch (cancelled: CancellationException) {
        // Cancellation simply ends the job.
      }
    }
  }

  /**
   * Null RSSI results are not published. withTimeout throws a CancellationException subtype, so a
   * timed-out read skips the delay. For example, with rssiPeriodMs 1000 and defaultTimeoutMs 500,
   * a read that times out is retried at once.
   */
  private suspend fun readRssiUntilCancelled(): Deferred<Unit> {
    return scope.async {
      while (isActive) {
        try {
          withTimeout(executionEnv.defaultTimeoutMs) {
            connectable.readRssi()
          }?.let(events::publishRssi)
          delay(executionEnv.rssiPeriodMs)
        } catch (cancelled: CancellationException) {
          // Timeouts and cancellation are swallowed; the loop ends once the scope is inactive.
        }
      }
    }
  }

  internal suspend fun connectBlocking() {
    var success = false
    var error: BleError? = null
    var connectionError: ConnectionError? = null
    // Polling starts before the lock is held and is cancelled only after disconnection.
    val rssiJob = readRssiUntilCancelled()

    try {
      val lockJob = scope.async {
        bleLock.requestConnectToDevice(
          macAddress = macAddress,
          events = events,
          connectable = connectable,
          scope,
          executionEnv = executionEnv
        )
      }
      select<Unit> {
        disconnectRequested.onAwait {
          lockJob.cancel()
          throw ConnectionError(Error.CANCELLED_WAITING_FOR_LOCK)
        }
        lockJob.onAwait { }
      }
      events.publishState(ConnectionState.Connecting(autoConnect))
      val connection = establishConnection()
      negotiator.negotiateConnection(events, connection, context, executionEnv)
        .run {
          events.publishState(ConnectionState.Connected(commsVersion))
          events.publishLoggingState(R12State.READY)
          // Set only after negotiation succeeds, so errorBeforeConnection separates setup failures
          // from drops during a managed connection.
          success = true

          readConnectionIntervalAfterDelay()

          // Suspends for the life of the link; when it returns or throws, control falls through to
          // the disconnection steps.
          connectionManager.manageConnection(connection, this, events, sendChannel, executionEnv)
        }
    } catch (bleErr: BleError) {
      logcat("BleConnectionStateMachineV2", LogPriority.INFO) { bleErr.stackTraceToString() }
      error = bleErr
    } catch (ce: ConnectionError) {
      logcat("BleConnectionStateMachineV2", LogPriority.INFO) { ce.stackTraceToString() }
      connectionError = ce
    } catch (e: CancellationException) {
      logcat("BleConnectionStateMachineV2", LogPriority.INFO) { e.stackTraceToString() }
      error = BleError(Event.TIMEOUT)
    }

    // Get the most recent logging state before disconnecting
    val loggingByState = events.lastLoggingState

    // Null if the disconnection wait is cancelled, for example by its timeout.
    val disconnectReason = try {
      events.publishLoggingState(R12State.WAITING_FOR_DISCONNECTION)
      connectable.disconnectWithTimeout(executionEnv.disconnectionTimeoutMs)
    } catch (_: CancellationException) {
      logcat("BleConnectionStateMachineV2", LogPriority.INFO) { "Timed out waiting for disconnection" }
      null
    }

    rssiJob.cancel()
    events.publishLoggingState(R12State.DISCONNECTED)
    val disconnectedState = ConnectionState.Disconnected(
      errorBeforeConnection = !success,
      autoConnect,
      bleError = error,
      connectionError = connectionError,
      disconnectReason,
      loggingByState
    )
    events.publishState(disconnectedState)
  }

  private suspend fun establishConnection(): Connection {
    logcat("BleConnectionStateMachineV2", LogPriority.INFO) { "connectGatt autoConnect = $autoConnect" }
    events.publishLoggingState(R12State.WAITING_FOR_CONNECTION_TO_READER)
    // With autoConnect the connect wait has no time limit; otherwise it is bounded by
    // connectionTimeoutMs and a timeout surfaces in connectBlocking as Event.TIMEOUT.
    return if (autoConnect) {
      connectable.connectGatt(context, autoConnect)
    } else {
      withTimeout(executionEnv.connectionTimeoutMs) {
        connectable.connectGatt(context, autoConnect)
      }
    }
  }
}
