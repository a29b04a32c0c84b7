package com.squareup.cardreader.ble

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.thread.executor.MainThread
import io.reactivex.Observable
import logcat.LogPriority
import logcat.logcat

/**
 * Real ConnectionEvents used for production usage. It uses relays to dispatch all the events to
 * each observable so multiple subscribers can receive the same message like any replay scheduler
 * would allow to do, however having relays instead of replays schedulers uses less memory to
 * hold on to any previous event.
 *
 * @param mainThread: Most events are dispatched on the mainThread to prevent re-implementing
 * this multiple ways for each subscriber.
 */
class RealConnectionEvents(
  val mainThread: MainThread
) : ConnectionEvents {
  /**
   * BehaviorRelays keep only the latest value, so a new subscriber first gets the most recent
   * event and not the full history.
   */
  private val connectionStateRelay = BehaviorRelay.create<ConnectionState>()
  private val dataRelay = BehaviorRelay.create<ByteArray>()
  private val mtuRelay = BehaviorRelay.create<Int>()
  private val loggingStateRelay = BehaviorRelay.create<R12State>()
  /**
   * Written on the calling thread before the main-thread post, so it may be ahead of what
   * loggingState subscribers have seen.
   */
  internal var lastLoggingState: R12State? = null
  private val deviceInfoRelay = BehaviorRelay.create<DeviceInfo>()
  private val rssiRelay = BehaviorRelay.create<Int>()
  private val connectionIntervalRelay = BehaviorRelay.create<Int>()

  override val connectionState: Observable<ConnectionState> = connectionStateRelay
  override val data: Observable<ByteArray> = dataRelay
  override val mtu: Observable<Int> = mtuRelay
  override val loggingState: Observable<R12State> = loggingStateRelay
  override val deviceInfo: Observable<DeviceInfo> = deviceInfoRelay
  override val rssi: Observable<Int> = rssiRelay
  override val connectionInterval: Observable<Int> = connectionIntervalRelay

  internal fun publishState(state: ConnectionState) {
    // Delivered asynchronously on the main thread, so subscribers see the state after this call
    // returns.
    mainThread.execute { connectionStateRelay.accept(state) }
  }

  internal fun publishData(data: ByteArray) {
    // Unlike every other publisher, data is accepted on the caller's thread with no main-thread
    // hop; subscribers receive it on that thread.
    dataRelay.accept(data)
  }

  internal fun publishMtu(mtu: Int) {
    mainThread.execute { mtuRelay.accept(mtu) }
  }

  internal fun publishLoggingState(state: R12State) {
    // Logged right away on the calling thread, before the relay update is dispatched.
    logcat(LogPriority.DEBUG) { "state: $state" }
    lastLoggingState = state
    mainThread.execute { loggingStateRelay.accept(state) }
  }

  internal fun publishDeviceInfo(info: DeviceInfo) {
    mainThread.execute { deviceInfoRelay.accept(info) }
  }

  internal fun publishRssi(rssi: Int) {
    mainThread.execute { rssiRelay.accept(rssi) }
  }

  internal fun publishConnectionInterval(connectionInterval: Int) {
    mainThread.execute { connectionIntervalRelay.accept(connectionInterval) }
  }
}
