package com.squareup.util.rx2

/**
 * Kotlin-friendly factories for combining [io.reactivex.Observable]s (zip, combineLatest with a
 * lambda or into pairs and triples): the served RxKotlin object does this work.
 */
typealias Observables = io.reactivex.rxkotlin.Observables
