/*
 * Shows or hides a payment-incomplete notification depending on whether the transaction holds an
 * uncaptured authorization. On scope entry it subscribes to cart changes and to the app's running
 * state, both tied to the scope. Pausing posts the notification; resuming cancels and hides it.
 */
package com.squareup.ui.main

import android.os.Bundle
import com.squareup.badbus.BadBus
import com.squareup.notifications.PaymentIncompleteNotifier
import com.squareup.pauses.PauseAndResumeRegistrar
import com.squareup.payment.AutoVoid
import com.squareup.payment.OrderEntryEvents
import com.squareup.payment.Transaction
import com.squareup.thread.executor.MainThread
import javax.inject.Inject
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope

class RealPaymentCompletionMonitor @Inject constructor(
  private val autoVoid: AutoVoid,
  private val badBus: BadBus,
  private val mainThread: MainThread,
  private val pauseAndResumeRegistrar: PauseAndResumeRegistrar,
  private val paymentIncompleteNotifier: PaymentIncompleteNotifier,
  private val transaction: Transaction
) : PaymentCompletionMonitor {
  /**
   * This is one shared Runnable instance, so that onResume can cancel the exact object that
   * onPause posted.
   */
  private val showTransactionIncompleteNotification = Runnable {
    paymentIncompleteNotifier.showNotification()
  }

  override fun onEnterScope(scope: MortarScope) {
    badBus.events(OrderEntryEvents.CartChanged::class.java)
        .subscribeWith(scope) { maybeHidePaymentIncompleteNotification() }

    pauseAndResumeRegistrar.isRunningState
        .subscribeWith(scope) { running -> if (running) onResume() else onPause() }
  }

  override fun onExitScope() = Unit

  override fun getMortarBundleKey(): String = PaymentCompletionMonitor::class.java.name

  override fun onLoad(savedInstanceState: Bundle?) {
    // A null bundle means there is no restored state, so this is treated as a fresh process and
    // any dangling auth is voided.
    if (savedInstanceState == null) {
      autoVoid.voidDanglingAuthAfterCrash("New process started")
    }
  }

  override fun onSave(outState: Bundle) = Unit

  private fun onResume() {
    // Cancelling first stops a post queued during the pause from showing the notification after it
    // is hidden.
    mainThread.cancel(showTransactionIncompleteNotification)
    paymentIncompleteNotifier.hideNotification()
  }

  private fun onPause() {
    if (transaction.hasUncapturedAuth()) {
      mainThread.post(showTransactionIncompleteNotification)
    }
  }

  /**
   * This runs on each cart change. The notification stays up while an uncaptured auth remains.
   */
  private fun maybeHidePaymentIncompleteNotification() {
    if (!transaction.hasUncapturedAuth()) {
      paymentIncompleteNotifier.hideNotification()
    }
  }
}
