/*
 * Adapts values between RxJava 1 (rx.*) and RxJava 2 (io.reactivex.*) types as Kotlin extension
 * functions. Each one is an inline single call to the matching RxJavaInterop method, with the
 * receiver passed as the source. Functions named toV2 take a version 1 type and return its version
 * 2 counterpart, and those named toV1 go back the other way. No state is kept, so the functions
 * can be called in any order. Conversions between a stream without backpressure and one with it
 * take a BackpressureStrategy from the caller.
 */
package com.squareup.util

import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableOperator
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.subjects.Subject
import org.reactivestreams.Publisher
import rx.Completable
import rx.Observable
import rx.Single
import rx.Subscription

public inline fun Subscription.toV2Disposable(): Disposable
  = RxJavaInterop.toV2Disposable(this)

/**
 * A v1 Observable supports backpressure, so it maps onto Flowable directly and needs no strategy.
 */
public inline fun <reified T: Any> Observable<T>.toV2Flowable(): Flowable<T>
  = RxJavaInterop.toV2Flowable(this)

public inline fun <reified T: Any> Observable<T>.toV2Observable(): io.reactivex.Observable<T>
  = RxJavaInterop.toV2Observable(this)

/**
 * The resulting Maybe carries no value, only completion or error, so the caller can pick T freely.
 */
public inline fun <reified T:Any> Completable.toV2Maybe(): Maybe<T>
  = RxJavaInterop.toV2Maybe(this)

public inline fun <reified T:Any> rx.Single<T>.toV2Maybe(): Maybe<T>
        = RxJavaInterop.toV2Maybe(this)

public inline fun <reified T:Any> rx.Single<T>.toV2Single(): io.reactivex.Single<T>
        = RxJavaInterop.toV2Single(this)

public inline fun rx.Completable.toV2Completable(): io.reactivex.Completable
        = RxJavaInterop.toV2Completable(this)

public inline fun <reified T: Any> rx.subjects.Subject<T,T>.toV2Subject(): io.reactivex.subjects.Subject<T>
        = RxJavaInterop.toV2Subject(this)

public inline fun <reified T: Any> rx.subjects.Subject<T,T>.toV2Processor(): FlowableProcessor<T>
        = RxJavaInterop.toV2Processor(this)

public inline fun <reified T, reified R> Observable.Transformer<T, R>.toV2Transformer(): FlowableTransformer<T, R>
        = RxJavaInterop.toV2Transformer(this)

/**
 * Unlike the overload above, this one yields an ObservableTransformer. The strategy decides how
 * items from the v2 Observable, which has no backpressure, are buffered or dropped when fed into
 * the v1 transformer.
 */
public inline fun <reified T, reified R> Observable.Transformer<T, R>.toV2Transformer(
        strategy: BackpressureStrategy
): ObservableTransformer<T, R>
        = RxJavaInterop.toV2Transformer(this, strategy)

public inline fun <reified T, reified R> Single.Transformer<T, R>.toV2Transformer(): io.reactivex.SingleTransformer<T, R>
        = RxJavaInterop.toV2Transformer(this)

public inline fun rx.Completable.Transformer.toV2Transformer(): io.reactivex.CompletableTransformer
        = RxJavaInterop.toV2Transformer(this)

/**
 * The type parameters keep v1 order: R is the downstream item type and T is the upstream one.
 */
public inline fun <reified T, reified R> Observable.Operator<R, T>.toV2Operator(): FlowableOperator<R, T>
        = RxJavaInterop.toV2Operator(this)

public inline fun Disposable.toV1Subscription(): Subscription
        = RxJavaInterop.toV1Subscription(this)

public inline fun <reified T: Any> Publisher<T>.toV1Observable(): Observable<T>
        = RxJavaInterop.toV1Observable(this)

/**
 * A v2 ObservableSource has no backpressure while a v1 Observable does, so the strategy chooses
 * what happens when items arrive faster than the subscriber requests them.
 */
public inline fun <reified T: Any> ObservableSource<T>.toV1Observable(
        strategy: BackpressureStrategy
): Observable<T>
        = RxJavaInterop.toV1Observable(this, strategy)

public inline fun <reified T: Any> SingleSource<T>.toV1Single(): Single<T>
        = RxJavaInterop.toV1Single(this)

public inline fun CompletableSource.toV1Completable(): Completable
        = RxJavaInterop.toV1Completable(this)

public inline fun <reified T: Any> MaybeSource<T>.toV1Single(): Single<T>
        = RxJavaInterop.toV1Single(this)

/**
 * Any success value of the Maybe is dropped, and only completion or an error reaches the
 * Completable.
 */
public inline fun <reified T: Any> MaybeSource<T>.toV1Completable(): Completable
        = RxJavaInterop.toV1Completable(this)

/**
 * The Subject needs one type for both input and output, because the result is a v1 Subject<T, T>.
 */
public inline fun <reified T: Any> Subject<T>.toV1Subject() : rx.subjects.Subject<T, T>
        = RxJavaInterop.toV1Subject(this)

public inline fun <reified T: Any> FlowableProcessor<T>.toV1Subject() : rx.subjects.Subject<T, T>
        = RxJavaInterop.toV1Subject(this)

public inline fun <reified T, reified R> FlowableTransformer<T, R>.toV1Transformer():
        Observable.Transformer<T, R>
        = RxJavaInterop.toV1Transformer(this)

public inline fun <reified T, reified R> io.reactivex.SingleTransformer<T, R>.toV1Transformer():
        Single.Transformer<T, R>
        = RxJavaInterop.toV1Transformer(this)

public inline fun io.reactivex.CompletableTransformer.toV1Transformer():
        Completable.Transformer
        = RxJavaInterop.toV1Transformer(this)

public inline fun <reified T, reified R> FlowableOperator<R, T>.toV1Operator():
        Observable.Operator<R, T>
        = RxJavaInterop.toV1Operator(this)
