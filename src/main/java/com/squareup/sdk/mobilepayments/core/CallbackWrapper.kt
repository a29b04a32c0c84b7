package com.squareup.sdk.mobilepayments.core

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.core.analytics.CallbackEvent
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster

/*
 * Wraps a client callback. Setting, calling and clearing the callback are logged to analytics, and
 * results are delivered through the UI handler. A single use callback is cleared after it has
 * delivered its first result.
 */
internal class CallbackWrapper<S>(
  private var realCallback: Callback<S>?,
  private val name: String,
  private val isSingleUse: Boolean,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val uiHandler: MessagePoster
) : Callback<S>, CallbackReference, (S) -> Unit {
  /**
   * Reports 1 while a client callback is held and 0 once cleared, for the called event.
   */
  fun size(): Int {
    return if (realCallback != null) 1 else 0
  }

  companion object {
    fun <S> Callback<S>.wrap(
      name: String,
      isSingleUse: Boolean,
      analytics: MobilePaymentsSdkAnalytics,
      uiHandler: MessagePoster
    ): CallbackWrapper<S> {
      return CallbackWrapper(this, name, isSingleUse, analytics, uiHandler)
    }
  }

  /**
   * Lets the wrapper be passed where a Kotlin function type is expected.
   */
  override fun invoke(s: S) = onResult(s)

  init {
    // Logs the callback's identity hash in hex, or "0" when no callback was given.
    analytics.logEvent(
      CallbackEvent.CallbackSetEvent(
        name,
        Integer.toHexString(realCallback?.hashCode() ?: 0)
      )
    )
  }

  override fun onResult(result: S) {
    // Logged at call time, so a call after clearing still shows size 0.
    analytics.logEvent(CallbackEvent.CallbackCalledEvent(name, size()))
    // Delivery and single-use clearing both run on the UI handler, so a result posted after
    // clear() is dropped.
    uiHandler.post {
      realCallback?.onResult(result)
      if (isSingleUse) {
        clear()
      }
    }
  }

  override fun clear() {
    // Logs the hash before nulling so the event matches the earlier set event.
    analytics.logEvent(CallbackEvent.CallbackClearedEvent(name, Integer.toHexString(realCallback?.hashCode() ?: 0)))
    realCallback = null
  }
}
