/*
 * Abstracts posting a Runnable now or after a delay, and HandlerMessagePoster forwards each call
 * unchanged to its Android Handler.
 */
package com.squareup.sdk.reader2.shared.android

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
