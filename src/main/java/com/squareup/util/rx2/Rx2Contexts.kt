package com.squareup.util.rx2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.squareup.util.safeRegisterReceiver
import io.reactivex.Observable

/**
 * Register with [registerReceiver] for the given [actions] and return an [Observable] that emits
 * the contents of each [Intent] it gets.
 *
 * Note that this API is the simple case where all utilities sending broadcasts are doing so
 * globally, and so do not need to be permission-restricted, or have to specify an exported flag.
 * For all other cases, you'll need to roll your own solution.
 *
 * This can throw an unchecked exception, see [safeRegisterReceiver] for more info.
 */
fun Context.registerForIntents(vararg actions: String): Observable<Intent> {
  return Observable.create {
    val receiver = object : BroadcastReceiver() {
      override fun onReceive(
        context: Context,
        intent: Intent
      ) {
        // Throws on the main thread if a receiver gets an action not in the filter, instead of
        // passing it on.
        check(intent.action in actions) {
          "Received unexpected intent: $intent"
        }

        it.onNext(intent)
      }
    }

    // An empty actions list builds a filter that matches no intents, so nothing is ever emitted.
    safeRegisterReceiver(receiver, IntentFilter().apply { actions.forEach(::addAction) })
    // Unregistering on dispose keeps the receiver from outliving the subscription.
    it.setCancellable { unregisterReceiver(receiver) }
  }
}
