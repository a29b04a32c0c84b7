package com.squareup.util.rx2

import io.reactivex.rxkotlin.zipWith as rxZipWith

/**
 * Kotlin-friendly factories for zipping [io.reactivex.Single]s (into pairs and triples, or with a
 * lambda): the served RxKotlin object does this work.
 */
typealias Singles = io.reactivex.rxkotlin.Singles

/** Zips this Single with [other] into a [Pair], through the served RxKotlin extension. */
fun <T : Any, U : Any> io.reactivex.Single<T>.zipWith(
  other: io.reactivex.SingleSource<U>
): io.reactivex.Single<Pair<T, U>> = rxZipWith(other)
