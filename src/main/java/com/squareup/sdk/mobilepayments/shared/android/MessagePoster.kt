/*
 * Abstracts posting Runnables to a message queue; the Handler-backed implementation forwards each
 * call unchanged to its wrapped Handler.
 */
package com.squareup.sdk.mobilepayments.shared.android

import android.os.Handler

interface MessagePoster {
  fun post(r: Runnable)
  fun postDelayed(r: Runnable, delayMs: Long)

  class HandlerMessagePoster(private val handler: Handler) : MessagePoster {
    override fun post(r: Runnable) {
      handler.post(r)
    }

    override fun postDelayed(r: Runnable, delayMs: Long) {
      handler.postDelayed(r, delayMs)
    }
  }
}
