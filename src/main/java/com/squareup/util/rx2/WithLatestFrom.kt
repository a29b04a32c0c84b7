package com.squareup.util.rx2

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * Pairs each item of this observable with the latest item of [other]; items that arrive before
 * [other] has emitted are dropped.
 */
fun <T : Any, U : Any> Observable<T>.withLatestFrom(other: Observable<U>): Observable<Pair<T, U>> =
  withLatestFrom(other, BiFunction { t, u -> Pair(t, u) })

/**
 * Combines each item of this observable with the latest item of [other] through [combiner].
 */
inline fun <T : Any, U : Any, R : Any> Observable<T>.withLatestFrom(
  other: Observable<U>,
  crossinline combiner: (T, U) -> R
): Observable<R> = withLatestFrom(other, BiFunction<T, U, R> { t, u -> combiner(t, u) })
