@file:JvmName("Rx2ObservablesKt")

package com.squareup.mortar

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import mortar.MortarScope

/**
 * A convenience wrapper for [Observable.subscribe].
 * Subscribes a subscriber which will be disposed when [scope] exits.
 * If you need to store details of this subscription, use [Observable.subscribe]
 * and then use the returned [Disposable] reference with
 * [Disposable.disposeOnExit] at your convenience.
 */
fun <T> Observable<T>.subscribeWith(
  scope: MortarScope,
  onNext: (T) -> Unit = {}
): Disposable = subscribe { onNext(it) }.apply { disposeOnExit(scope) }

/**
 * A convenience wrapper for [Maybe.subscribe].
 * Subscribes a subscriber which will be disposed when [scope] exits.
 * If you need to store details of this subscription, use [Maybe.subscribe]
 * and then use the returned [Disposable] reference with
 * [Disposable.disposeOnExit] at your convenience.
 */
fun <T> Maybe<T>.subscribeWith(
  scope: MortarScope,
  onSuccess: (T) -> Unit = {}
): Disposable = subscribe { onSuccess(it) }.apply { disposeOnExit(scope) }

/**
 * A convenience wrapper for [Single.subscribe].
 * Subscribes a subscriber which will be disposed when [scope] exits.
 * If you need to store details of this subscription, use [Single.subscribe]
 * and then use the returned [Disposable] reference with
 * [Disposable.disposeOnExit] at your convenience.
 */
fun <T> Single<T>.subscribeWith(
  scope: MortarScope,
  onSuccess: (T) -> Unit = {}
): Disposable = subscribe { onSuccess(it) }.apply { disposeOnExit(scope) }

/**
 * A convenience wrapper for [Completable.subscribe].
 * Subscribes a subscriber which will be disposed when [scope] exits.
 * If you need to store details of this subscription, use [Completable.subscribe]
 * and then use the returned [Disposable] reference with
 * [Disposable.disposeOnExit] at your convenience.
 */
fun Completable.subscribeWith(
  scope: MortarScope,
  onComplete: () -> Unit = {}
): Disposable = subscribe { onComplete() }.apply { disposeOnExit(scope) }

/**
 * A convenience wrapper for [Flowable.subscribe].
 * Subscribes a subscriber which will be disposed when [scope] exits.
 * If you need to store details of this subscription, use [Flowable.subscribe]
 * and then use the returned [Disposable] reference with
 * [Disposable.disposeOnExit] at your convenience.
 */
fun <T> Flowable<T>.subscribeWith(
  scope: MortarScope,
  onNext: (T) -> Unit = {}
): Disposable = subscribe { onNext(it) }.apply { disposeOnExit(scope) }
