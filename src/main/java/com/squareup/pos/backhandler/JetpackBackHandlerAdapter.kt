package com.squareup.pos.backhandler

import androidx.activity.OnBackPressedCallback
import logcat.LogPriority
import logcat.logcat

/**
 * An object is being notified each time the [BackHandler] status is modified.
 * This [BackHandlerParent] object is the one who will notify the real OS to take into account the new
 * [BackHandler] stack.
 */
class JetpackBackHandlerAdapter(private val backHandler: BackHandler) :
  OnBackPressedCallback(backHandler.isEnabled), BackHandlerParent {
  /**
   * Takes over the handler's parent slot, so the handler must not also be added to a dispatcher.
   */
  init {
    backHandler.parent = this
  }

  override fun handleOnBackPressed() {
    logcat(LogPriority.DEBUG) { "handleOnBackPressed JetpackBackHandlerAdapter(${backHandler.name()}" }
    backHandler.onBack()
  }

  /**
   * Copying the state into the callback lets the system skip this callback entirely while the
   * handler is disabled.
   */
  override fun onEnabledChanged() {
    isEnabled = backHandler.isEnabled
    logcat(LogPriority.DEBUG) { "enabled = $isEnabled JetpackBackHandlerAdapter(${backHandler.name()}" }
  }
}
