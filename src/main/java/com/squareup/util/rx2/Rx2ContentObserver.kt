package com.squareup.util.rx2

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * Listen for changes to content emitted on [contentUri] in [ContentResolver], using [Flowable].
 *
 * Emits a value immediately as soon as you subscribe.
 *
 * @param notifyForDescendants see [ContentResolver.registerContentObserver]
 */
fun ContentResolver.listenForChanges(
  contentUri: Uri,
  notifyForDescendants: Boolean = true,
  backpressureStrategy: BackpressureStrategy = BackpressureStrategy.LATEST
): Flowable<Unit> {
  // Observer callbacks run on the main looper regardless of which thread subscribes.
  return Flowable.create<Unit>({ emitter ->
    val handler = Handler(Looper.getMainLooper())
    val contentObserver = object : ContentObserver(handler) {
      override fun onChange(selfChange: Boolean) {
        emitter.onNext(Unit)
      }

      // Both overloads are overridden so a change is emitted once whichever form the system calls.
      override fun onChange(selfChange: Boolean, uri: Uri?) {
        emitter.onNext(Unit)
      }
    }
    // The cancellable is set before registering, so disposal always unregisters the observer.
    emitter.setCancellable { unregisterContentObserver(contentObserver) }
    registerContentObserver(contentUri, notifyForDescendants, contentObserver)
  }, backpressureStrategy)
    // The initial `.startWith` call is *outside* the `Flowable.create` block. This means it won't
    // get hit until an RxJava subscription is actually started
    .startWith(Unit)
}
