/*
 * Implements OfflineModeMonitor as a fixed stub for LoggedInScope that always reports the device
 * as online and never in offline mode. It turns down every offline capability. No method keeps
 * state, so calls may arrive in any order, and the lifecycle hooks, bus registration and pings do
 * nothing.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.badbus.BadBus
import com.squareup.dagger.LoggedInScope
import com.squareup.payment.OfflineModeMonitor

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

import mortar.MortarScope

import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = LoggedInScope::class)
class OfflineModeUnsupported @Inject constructor() : OfflineModeMonitor {
  override fun enterOfflineMode() {}
  override fun isInOfflineMode(): Boolean {
    return false
  }
  override fun isConnectedToInternet(): Boolean {
    return true
  }
  override fun pingImmediatelyIfOffline() {}
  override fun onEnterScope(scope: MortarScope) { }
  override fun onExitScope() { }
  override fun registerOnBus(bus: BadBus): Disposable {
    return Disposables.empty()
  }
  override fun offlineMode(): Observable<Boolean> {
    // Observable.never emits nothing and never completes, so subscribers never see an offline-mode
    // change.
    return Observable.never()
  }
  override fun supportsOrders(): Boolean {
    return false
  }

  override fun supportsEmvOffline(): Boolean {
    return false
  }
  /**
   * Returns false for every amount, including zero and negatives, so no amount ever qualifies for
   * offline processing.
   */
  override fun isUnderOfflineTransactionLimit(amountDue: Long): Boolean {
    return false
  }
  override fun isInOfflineModeWithEmvSupported(): Boolean {
    return false
  }

  override fun activityResumed() {}

  override fun checkEncryptor() { }
}
