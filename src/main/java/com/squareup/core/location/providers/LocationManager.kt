/*
 * Registers NMEAEventListener objects with the platform LocationManager by wrapping each one in an
 * OnNmeaMessageListener. A file-level map keeps each wrapper under its listener, so removal can
 * pass the same platform object back.
 */
package com.squareup.core.location.providers

import android.location.LocationManager
import android.location.OnNmeaMessageListener
import com.squareup.thread.executor.Executors
import java.util.concurrent.ExecutorService

fun LocationManager.addNmeaListener(listener: NMEAEventListener) {
  // Messages are moved onto one background thread, so they arrive in order and never on the main
  // thread, where the listener's forbid check would fail.
  val systemListener = OnNmeaMessageListener { s, _ ->
    nmeaThreadExecutor.submit {
      listener.onNmeaMessage(s)
    }
  }
  // Adding the same listener twice overwrites the stored wrapper, so the earlier wrapper can no
  // longer be removed.
  listeners[listener] = systemListener

  addNmeaListener(systemListener)
}

fun LocationManager.removeNmeaListener(listener: NMEAEventListener) {
  val systemListener = listeners[listener]
  listeners.remove(listener)

  systemListener?.let {
    removeNmeaListener(it as OnNmeaMessageListener)
  }
}

private val listeners: MutableMap<NMEAEventListener, Any> = mutableMapOf()

private val nmeaThreadExecutor: ExecutorService =
  Executors.newSingleThreadExecutor("NMEAListenerThread")
