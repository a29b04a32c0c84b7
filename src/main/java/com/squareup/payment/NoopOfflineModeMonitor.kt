/*
 * Gives fixed answers to callers that ask about offline state: the device always reports that it
 * is online and that it has internet, and every offline capability check returns false. Lifecycle
 * and bus hooks do nothing.
 */
package com.squareup.payment

import com.squareup.badbus.BadBus
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mortar.MortarScope

/**
 * An [OfflineModeMonitor] that never goes offline and does nothing.
 */
object NoopOfflineModeMonitor : OfflineModeMonitor {
  override fun offlineMode(): Observable<Boolean> {
    // never() neither emits nor completes, so subscribers never receive a value.
    return Observable.never()
  }

  override fun isInOfflineMode(): Boolean {
    return false
  }

  override fun supportsOrders(): Boolean = false
  override fun supportsEmvOffline(): Boolean = false
  override fun isInOfflineModeWithEmvSupported(): Boolean = false
  /**
   * False for every amount, zero included, so no sale counts as under the offline limit.
   */
  override fun isUnderOfflineTransactionLimit(amountDue: Long): Boolean = false
  override fun isConnectedToInternet(): Boolean = true

  override fun activityResumed() {}
  override fun checkEncryptor() {}
  override fun enterOfflineMode() {}
  override fun pingImmediatelyIfOffline() {}
  override fun onEnterScope(scope: MortarScope) {}
  override fun onExitScope() {}
  override fun registerOnBus(bus: BadBus): Disposable {
    // An already-empty disposable, so disposing of it has no effect.
    return Disposables.empty()
  }
}
