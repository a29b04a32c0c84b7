@file:JvmName("Rx2BlockingSupport")

package com.squareup.util.rx2

import io.reactivex.Observable

/**
 * Attempts to get a value out of [source] that is either immediately available (if it's
 * based on a cached value) or throws an exception if the value isn't available.
 */
@Deprecated(message = "Write properly reactive code instead.")
fun <T> getValueOrThrow(source: Observable<T>): T {
  return getValueOrProvideDefault(source) {
    throw IllegalStateException(
      "Expected Observable to have cached value immediately available, but it didn't and would " +
        "block instead."
    )
  }
}

/**
 * Attempts to get a value out of [source] that is either immediately available (if it's
 * based on a cached value) or returns the given [defaultValue] if the value isn't already
 * available immediately.
 */
@Deprecated(message = "Write properly reactive code instead.")
fun <T> getValueOrDefault(source: Observable<T>, defaultValue: T): T {
  return getValueOrProvideDefault(source) { defaultValue }
}

/**
 * Attempts to get a value out of [source] that is either immediately available (if it's
 * based on a cached value) or returns the result of [defaultValueProvider] if fetching the value
 * would block.
 */
fun <T> getValueOrProvideDefault(source: Observable<T>, defaultValueProvider: () -> T): T {
  // ambWith keeps whichever source emits first; a cached source wins, otherwise the synchronous
  // just() emits the marker.
  @Suppress("UNCHECKED_CAST")
  return source.ambWith(NO_ITEM_AVAILABLE_OBSERVABLE as Observable<T>)
    .map { item ->
      if (item === NoItemAvailable) {
        // Runs only when nothing was cached, so getValueOrThrow throws here instead of blocking.
        defaultValueProvider()
      } else {
        item
      }
    }
    .blockingFirst()
}

/**
 * Observable.just emits during subscribe, so it can only lose the race to a source that emits at
 * subscription.
 */
private val NO_ITEM_AVAILABLE_OBSERVABLE: Observable<NoItemAvailable> = Observable.just(NoItemAvailable)
