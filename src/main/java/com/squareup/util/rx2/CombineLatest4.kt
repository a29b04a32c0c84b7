package com.squareup.util.rx2

import io.reactivex.Observable
import io.reactivex.functions.Function4

/** The latest items of four sources, taken together (RxKotlin gives [Pair] and [Triple] for two and three). */
data class Quadruple<out A, out B, out C, out D>(
  val first: A,
  val second: B,
  val third: C,
  val fourth: D
)

/**
 * Emits the latest item of each of the four sources, as a [Quadruple], whenever any of them emits,
 * once all four have emitted.
 */
fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any> Observables.combineLatest(
  source1: Observable<T1>,
  source2: Observable<T2>,
  source3: Observable<T3>,
  source4: Observable<T4>
): Observable<Quadruple<T1, T2, T3, T4>> = Observable.combineLatest(
    source1, source2, source3, source4,
    Function4<T1, T2, T3, T4, Quadruple<T1, T2, T3, T4>> { t1, t2, t3, t4 -> Quadruple(t1, t2, t3, t4) }
)
