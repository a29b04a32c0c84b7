package com.squareup.util.rx2

import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * Maps each item with [mapper] and drops the items it maps to null, keeping the order of the rest.
 */
inline fun <T : Any, R : Any> Observable<T>.mapNotNull(
  crossinline mapper: (T) -> R?
): Observable<R> = flatMapMaybe { item ->
  mapper(item)?.let { Maybe.just(it) } ?: Maybe.empty()
}
