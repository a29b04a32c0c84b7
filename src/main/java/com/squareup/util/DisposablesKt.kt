@file:JvmName("DisposablesKt")

package com.squareup.util

import android.view.View
import com.squareup.util.rx2.disposeOnDetach
import com.squareup.util.rx2.plusAssign
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable

/**
 * Disposes of this [Disposable] when [view] is detached from the window.
 *
 * @throws IllegalStateException if [view] is not attached to a window on call.
 */
fun Disposable.disposeOnDetach(view: View) {
  // Fails fast when not attached, because a view that never attaches would never detach and the
  // disposable would leak.
  check(view.isAttachedToWindow) {
    "Expected view to already be attached to a window."
  }
  view.disposeOnDetach { this }
}

fun Disposable.addTo(container: CompositeDisposable) {
  // Adding to an already disposed container disposes this immediately.
  container += this
}

fun Disposable.set(container: SerialDisposable) {
  // Setting disposes whatever disposable the container held before.
  container.set(this)
}
