/*
 * Subscribes an Observable, Maybe, Single or Completable with one callback, registers the
 * resulting Disposable with disposeOnDetach for the given View, and returns that Disposable so
 * callers can still dispose it early.
 */
package com.squareup.util

import android.view.View
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The default no-op callback still subscribes, so the source runs for its side effects.
 */
fun <T> Observable<T>.subscribeWith(
  view: View,
  onNext: (T) -> Unit = {}
) = this.subscribe(onNext).let {
  it.disposeOnDetach(view)
  it
}

fun <T> Maybe<T>.subscribeWith(
  view: View,
  onSuccess: (T) -> Unit = {}
) = this.subscribe(onSuccess).let {
  it.disposeOnDetach(view)
  it
}

fun <T> Single<T>.subscribeWith(
  view: View,
  onSuccess: (T) -> Unit = {}
) = this.subscribe(onSuccess).let {
  it.disposeOnDetach(view)
  it
}

fun Completable.subscribeWith(
  view: View,
  onComplete: () -> Unit = {}
) = this.subscribe(onComplete).let {
  it.disposeOnDetach(view)
  it
}
