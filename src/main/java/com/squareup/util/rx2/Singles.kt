package com.squareup.util.rx2

/**
 * Kotlin-friendly factories for zipping [io.reactivex.Single]s (into pairs and triples, or with a
 * lambda): the served RxKotlin object does this work.
 */
typealias Singles = io.reactivex.rxkotlin.Singles
