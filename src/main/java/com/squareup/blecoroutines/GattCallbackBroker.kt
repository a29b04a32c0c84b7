package com.squareup.blecoroutines

import android.bluetooth.BluetoothGattCharacteristic
import com.squareup.blecoroutines.DelegatingGattCallback.CallbackData
import com.squareup.blecoroutines.Event.ALREADY_DISCONNECTED
import com.squareup.blecoroutines.Event.ALREADY_SUBSCRIBED
import com.squareup.blecoroutines.Event.BLE_BUSY
import com.squareup.blecoroutines.Event.DISCONNECTED_DURING_OPERATION
import com.squareup.blecoroutines.Event.INTERNAL_BLE_ERROR
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.selects.select
import kotlin.reflect.KClass
import logcat.LogPriority.INFO
import logcat.LogPriority.WARN
import logcat.logcat

/**
 * Class for holding and disseminating GATT callbacks.
 */
internal class GattCallbackBroker(
  private val deviceMacAddress: String,
  val onDisconnection: CompletableDeferred<Int>
) {
  /**
   * Store for asynchronous data coming from BLE action callbacks
   * Contains a single function that can be set with callbacks from ongoing requests
   */
  private var delegate: ((CallbackData) -> Unit)? = null

  private val subscribedCharacteristics = ConcurrentHashMap<UUID, SendChannel<BluetoothGattCharacteristic>>()

  private val _onConnection = CompletableDeferred<Unit>()

  val onConnection: Deferred<Unit>
    get() = _onConnection

  private val _rssiChannel = Channel<Int>(Channel.UNLIMITED)

  val onReadRemoteRssi: Channel<Int>
    get() = _rssiChannel

  /**
   * this function accepts an [operation] that will trigger a BLE operation,
   * and return a value as soon one of the following happens:
   *
   * 1. the BLE operation is able to be triggered and the [CallbackData] specified has been received.
   * 2. the GATT is disconnected at any point
   *
   * Note that the type parameter specified dictates what type of callback should be listened to,
   * which will determine what is returned
   */
  suspend inline fun <reified T : CallbackData> runAndWaitForCallback(
    noinline operation: () -> Unit
  ): T = runAndWaitForCallback(clazz = T::class, operation = operation)

  @PublishedApi
  internal suspend fun <T : CallbackData> runAndWaitForCallback(
    clazz: KClass<T>,
    operation: () -> Unit
  ): T {

    val bleResponse = CompletableDeferred<T>()

    // Only one request may wait at a time: this throws BLE_BUSY if another delegate is set, or
    // ALREADY_DISCONNECTED once the disconnect status has arrived.
    setDelegateIfConnected { data ->
      if (clazz.java.isInstance(data)) {
        // Cleared before completing so the caller can start its next request as soon as it
        // resumes; callbacks of other types are logged and ignored, leaving the delegate in place.
        unsetDelegate()

        @Suppress("UNCHECKED_CAST")
        bleResponse.complete(data as T)
      } else {
        logcat("GattCallbackBroker", WARN) { "unhandled: $data" }
      }
    }

    // The delegate is set before the operation runs so a callback that fires synchronously is not
    // lost.
    try {
      operation()
    } catch (e: Throwable) {
      // Any exception releases the delegate so later requests are not rejected with BLE_BUSY.
      unsetDelegate()
      throw e
    }

    // Whichever completes first wins; if the wait ends without a response (disconnect or
    // cancellation) the delegate is released.
    try {
    return select {

      bleResponse.onAwait {
        it
      }

      onDisconnection.onAwait {
        // We have been disconnected while waiting for the BLE operation to return a result.
        throw BleError(DISCONNECTED_DURING_OPERATION)
      }
    }
    } finally {
      // The callback may have just released it (it unsets before completing), and unsetting
      // twice throws.
      if (!bleResponse.isCompleted && delegate != null) unsetDelegate()
    }

  }

  /**
   * Registers a channel to receive the changes of the characteristic with the given [uuid].
   */
  @Throws(BleError::class)
  fun addSubscription(
    uuid: UUID,
    channel: SendChannel<BluetoothGattCharacteristic>
  ) {
    // One channel per characteristic; a second subscription to the same UUID is rejected rather
    // than replacing the first.
    if (subscribedCharacteristics.containsKey(uuid)) {
      throw BleError(
        event = ALREADY_SUBSCRIBED,
        characteristic = uuid
      )
    }
    subscribedCharacteristics[uuid] = channel
  }

  /**
   * Routes callbacks by kind: connection state, characteristic changes and RSSI bypass the
   * delegate; everything else goes to the single pending request.
   */
  fun handle(data: CallbackData) {
    val eventDeviceMacAddress = data.gatt.device?.address
    // A null device address never matches, so such callbacks are dropped.
    if (eventDeviceMacAddress != deviceMacAddress) {
      logcat("GattCallbackBroker", WARN) { "Callback from wrong device! Expected $deviceMacAddress but was for $eventDeviceMacAddress" }
      return
    }

    if (data !is CallbackData.OnReadRemoteRssi) { // RSSI readings are not logged
      logcat("GattCallbackBroker", INFO) { "handle: $data" }
    }

    when (data) {
      is CallbackData.OnConnectionStateChanged -> {

        if (data.connected) {
           // complete returns false on a repeat, so a second connected callback is only logged.
           val wasAcceptingOwnership = _onConnection.complete(Unit)
          if (!wasAcceptingOwnership) {
            logcat("GattCallbackBroker", WARN) { "Received connection callback but already connected!" }
          }
        } else {
          // The first disconnect status wins and permanently ends the broker; later connected
          // callbacks cannot reset it.
          val wasAcceptingOwnership = onDisconnection.complete(data.status)
          if (!wasAcceptingOwnership) {
            logcat("GattCallbackBroker", WARN) { "Received disconnected callback but already disconnected!" }
          }
        }
      }

      is CallbackData.OnCharacteristicChanged -> {
        val characteristicUUID = data.characteristic.uuid
        val subscription = subscribedCharacteristics[characteristicUUID]
        if (subscription == null) {
          logcat("GattCallbackBroker", WARN) { "no subscription for $data!" }
          return
        }
        // trySend never suspends the callback thread; a full or closed channel drops the value
        // with a warning.
        val offerResult = subscription.trySend(data.characteristic)
        if (!offerResult.isSuccess) {
          logcat("GattCallbackBroker", WARN) { "Failed to offer data to send channel!" }
        }
      }
      is CallbackData.OnReadRemoteRssi -> {
        val offerResult = _rssiChannel.trySend(data.rssi)
        if (!offerResult.isSuccess) {
          logcat("GattCallbackBroker", WARN) { "Failed to offer data to rssi channel!" }
        }
      }

      else -> {
        // Read into a local so the check and the call use the same reference.
        val delegate = delegate
        delegate?.invoke(data) ?: logcat("GattCallbackBroker", WARN) { "no delegate to handle $data!" }
      }
    }
  }

  /**
   * Releases the callback delegate for the broker
   */
  internal fun unsetDelegate() {
    // Unsetting twice signals a broken request/response pairing, so it throws instead of passing
    // silently.
    if (this.delegate == null) throw BleError(
      INTERNAL_BLE_ERROR,
      message = "Can't unset delegate; already unset!"
    )
    this.delegate = null
  }

  /**
   * Sets up the callback delegate for the broker if there is not a current delegate
   * and the GATT has not been disconnected
   */
  private fun setDelegateIfConnected(callback: (CallbackData) -> Unit) {
    if (this.delegate != null) throw BleError(BLE_BUSY)
    if (onDisconnection.isCompleted) throw BleError(ALREADY_DISCONNECTED)
    this.delegate = callback
  }
}
