/*
 * Unwraps reactive streams of Optional values, dropping absent ones and passing on only the
 * contents of present ones. The Observable and Flowable versions filter first and then map. The
 * transformer factories wrap them so they can be applied with compose. The last two functions turn
 * an empty Optional into an empty Maybe and back again.
 */
package com.squareup.util

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import java.util.Optional

fun <T> Observable<Optional<T>>.mapIfPresent(): Observable<T> {
    // The filter step runs before map, so get() is only reached for present values and never
    // throws on an empty Optional.
    return filter { value -> value.isPresent }
        .map { it.get() }
}

/** The same for this package's [com.squareup.util.Optional], which the account status and its readers emit. */
@JvmName("mapIfPresentUtil")
fun <T : Any> Observable<com.squareup.util.Optional<T>>.mapIfPresent(): Observable<T> =
    filter { it.isPresent }.map { it.valueOrNull!! }

/**
 * Builds on the util-Optional overload, so it takes the package's own Optional, unlike the
 * Flowable factory below.
 */
fun <T : Any> mapIfPresentObservable() =
    ObservableTransformer<com.squareup.util.Optional<T>, T> { it.mapIfPresent() }

fun <T : Any> Flowable<Optional<T>>.mapIfPresent(): Flowable<T> = filter { it.isPresent }.map { it.get() }

fun <T : Any> mapIfPresentFlowable() = FlowableTransformer<Optional<T>, T> { it.mapIfPresent() }

/**
 * An empty Optional completes the Maybe without emitting, instead of failing.
 */
fun <T : Any> Single<Optional<T>>.takeIfPresent(): Maybe<T> {
    return filter { it.isPresent }.map { it.get() }
}

/**
 * An empty Maybe becomes a Single of Optional.empty() rather than an error.
 */
fun <T : Any> Maybe<T>.mapToOptional(): Single<Optional<T>> {
    return map { Optional.of(it) }.toSingle(Optional.empty())
}
