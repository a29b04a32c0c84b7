package com.squareup.ui

import com.squareup.ui.NfcProcessor.NfcAuthDelegate
import com.squareup.ui.NfcProcessor.NfcErrorHandler
import com.squareup.ui.NfcProcessor.NfcListenerOverrider

import shadow.com.squareup.workflow.LifecycleWorker

/**
 * Registers [errorHandler] when the worker is started, and resets the [NfcProcessor.nfcErrorHandler] back to the
 * default if this is the current handler when worker is stopped.
 */
fun NfcProcessor.registerNfcErrorHandlerLifecycleWorker(
  errorHandler: NfcErrorHandler
): LifecycleWorker = object : LifecycleWorker() {
  override fun onStarted() {
    // A later registration simply replaces this handler; onStopped only restores the default if it
    // is still this one.
    this@registerNfcErrorHandlerLifecycleWorker.nfcErrorHandler = errorHandler
  }

  override fun onStopped() {
    // Make sure we don't stomp on a later nfcErrorHandler with an old one when that one is
    // unregistered.
    if (this@registerNfcErrorHandlerLifecycleWorker.nfcErrorHandler == errorHandler) {
      // Restores the processor's default handler, not whichever handler was active before this
      // worker started.
      this@registerNfcErrorHandlerLifecycleWorker.nfcErrorHandler = defaultErrorHandler
    }
  }
}

/**
 * Extension to the [registerNfcAuthDelegate] and [unregisterNfcAuthDelegate] registration methods.
 */
fun NfcProcessor.registerNfcAuthDelegateLifecycleWorker(
  nfcAuthDelegate: NfcAuthDelegate
): LifecycleWorker = object : LifecycleWorker() {
  override fun onStarted() {
    // Registration is tied to the worker lifecycle, so every start is paired with an unregister of
    // the same delegate on stop.
    this@registerNfcAuthDelegateLifecycleWorker.registerNfcAuthDelegate(nfcAuthDelegate)
  }

  override fun onStopped() {
    this@registerNfcAuthDelegateLifecycleWorker.unregisterNfcAuthDelegate(nfcAuthDelegate)
  }
}

/**
 * Extension to the [registerNfcListenerDelegate] and [unregisterNfcListenerDelegate] registration methods.
 */
fun NfcProcessor.registerNfcListenerDelegateLifecycleWorker(
  nfcListenerDelegate: NfcListenerOverrider
): LifecycleWorker = object : LifecycleWorker() {
  override fun onStarted() {
    // Same pairing as the auth delegate: the listener delegate is registered on start and removed
    // on stop.
    this@registerNfcListenerDelegateLifecycleWorker.registerNfcListenerDelegate(nfcListenerDelegate)
  }

  override fun onStopped() {
    this@registerNfcListenerDelegateLifecycleWorker.unregisterNfcListenerDelegate(nfcListenerDelegate)
  }
}
