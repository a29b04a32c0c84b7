package com.squareup.sdk.mobilepayments.core.analytics

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * An event that is emitted when callbacks set for the SDK are being modified or consumed.
 */
internal sealed class CallbackEvent(value: String) : MobilePaymentsSdkEs1Event(value) {

  /**
   * An event that is emitted when a callback is called.
   *
   * @property name the name of the callback that is called.
   * @property count the number of callback messages enqueued before it is consumed.
   */
  data class CallbackCalledEvent(
    val name: String,
    val count: Int
  ) : CallbackEvent(CALLBACK_CALLED)

  /**
   * An event that is emitted when a callback is set.
   *
   * @property name the name of the callback that was requested to set.
   * @property added the name of the callback that was added.
   */
  data class CallbackSetEvent(
    val name: String,
    val added: String
  ) : CallbackEvent(ADD_CALLBACK)

  /**
   * An event that is emitted when a callback is cleared.
   *
   * @property name the name of the callback that was requested to clear.
   * @property removed the name of the callback that was removed.
   */
  data class CallbackClearedEvent(
    val name: String,
    val removed: String
  ) : CallbackEvent(CLEAR_CALLBACK)

  /**
   * These strings are passed to the base event as its value, so each subclass is identified by one
   * of them; changing a string changes what is recorded for that event.
   */
  companion object {
    private const val CALLBACK_CALLED = "Reader SDK callback called"
    private const val ADD_CALLBACK = "Reader SDK callback added"
    private const val CLEAR_CALLBACK = "Reader SDK callback cleared"
  }
}
