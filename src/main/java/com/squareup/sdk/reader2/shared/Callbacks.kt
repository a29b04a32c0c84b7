/*
 * Holds a concurrent set of result callbacks and sends each result to every registered callback
 * through the message poster. Registering returns a handle whose clear() removes that callback
 * again.
 */
package com.squareup.sdk.reader2.shared

import com.squareup.sdk.reader2.core.Callback
import com.squareup.sdk.reader2.core.CallbackReference
import com.squareup.sdk.reader2.shared.android.MessagePoster

import java.util.concurrent.CopyOnWriteArraySet

internal class Callbacks<R>(private val uiHandler: MessagePoster) {
  private val callbacks: MutableSet<Callback<R>> = CopyOnWriteArraySet()

  fun sendResult(result: R) {
    for (callback in callbacks) {
      // Each callback gets its own posted message, so onResult runs when the poster runs it, not
      // inside sendResult.
      uiHandler.post {
        callback.onResult(result)
      }
    }
  }

  fun add(callback: Callback<R>): CallbackReference {
    callbacks.add(callback)
    return CallbackClearer(callback)
  }

  fun size(): Int {
    return callbacks.size
  }

  private inner class CallbackClearer(callback: Callback<R>) : CallbackReference {
    @Volatile private var callback: Callback<R>?=null

    init {
      this.callback=callback
    }

    /**
     * Nulling the field after removal turns any later clear() into a no-op.
     */
    override fun clear() {
      val callback=this.callback
      if (callback !=null) {
        callbacks.remove(callback)
        this.callback=null
      }
    }
  }
}
